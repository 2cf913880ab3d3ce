/*
 * Holds twenty-seven lists of StarBean.ListBean entries: twenty-six in single-capital-letter
 * fields and one in hot. Each list has one getter and one setter, and there is no other logic. A
 * new instance has every list null, so callers must check each getter's result before iterating.
 * Setters store the passed reference and getters hand back that same reference. A list shared this
 * way is therefore changed for every holder when any one of them adds or removes elements.
 */
package com.welrozo.tv.player.app.bean;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists and no field is filled at
 * creation; every list stays null until its setter runs.
 */
public class AllStarBean {

    /**
     * Every list field, hot included, has the same element type, so one list can be moved into any
     * other field without conversion.
     */
    private List<StarBean.ListBean> A;
    private List<StarBean.ListBean> B;
    private List<StarBean.ListBean> C;
    private List<StarBean.ListBean> D;
    private List<StarBean.ListBean> E;
    private List<StarBean.ListBean> F;
    private List<StarBean.ListBean> G;
    private List<StarBean.ListBean> H;
    private List<StarBean.ListBean> I;
    private List<StarBean.ListBean> J;
    private List<StarBean.ListBean> K;
    private List<StarBean.ListBean> L;
    private List<StarBean.ListBean> M;
    private List<StarBean.ListBean> N;
    private List<StarBean.ListBean> O;
    private List<StarBean.ListBean> P;
    private List<StarBean.ListBean> Q;
    private List<StarBean.ListBean> R;
    private List<StarBean.ListBean> S;
    private List<StarBean.ListBean> T;
    private List<StarBean.ListBean> U;
    private List<StarBean.ListBean> V;
    private List<StarBean.ListBean> W;
    private List<StarBean.ListBean> X;
    private List<StarBean.ListBean> Y;
    private List<StarBean.ListBean> Z;
    private List<StarBean.ListBean> hot;

    /**
     * Returns the stored reference for A, not a copy. Returns null when setA was never called or
     * was given null.
     */
    public List<StarBean.ListBean> getA() {
        return A;
    }

    public List<StarBean.ListBean> getB() {
        return B;
    }

    public List<StarBean.ListBean> getC() {
        return C;
    }

    public List<StarBean.ListBean> getD() {
        return D;
    }

    public List<StarBean.ListBean> getE() {
        return E;
    }

    public List<StarBean.ListBean> getF() {
        return F;
    }

    public List<StarBean.ListBean> getG() {
        return G;
    }

    public List<StarBean.ListBean> getH() {
        return H;
    }

    /**
     * Same contract as the letter getters: returns the stored hot list itself, or null if nothing
     * was set.
     */
    public List<StarBean.ListBean> getHot() {
        return hot;
    }

    public List<StarBean.ListBean> getI() {
        return I;
    }

    public List<StarBean.ListBean> getJ() {
        return J;
    }

    public List<StarBean.ListBean> getK() {
        return K;
    }

    public List<StarBean.ListBean> getL() {
        return L;
    }

    public List<StarBean.ListBean> getM() {
        return M;
    }

    public List<StarBean.ListBean> getN() {
        return N;
    }

    public List<StarBean.ListBean> getO() {
        return O;
    }

    public List<StarBean.ListBean> getP() {
        return P;
    }

    public List<StarBean.ListBean> getQ() {
        return Q;
    }

    public List<StarBean.ListBean> getR() {
        return R;
    }

    public List<StarBean.ListBean> getS() {
        return S;
    }

    public List<StarBean.ListBean> getT() {
        return T;
    }

    public List<StarBean.ListBean> getU() {
        return U;
    }

    public List<StarBean.ListBean> getV() {
        return V;
    }

    public List<StarBean.ListBean> getW() {
        return W;
    }

    public List<StarBean.ListBean> getX() {
        return X;
    }

    public List<StarBean.ListBean> getY() {
        return Y;
    }

    public List<StarBean.ListBean> getZ() {
        return Z;
    }


    /**
     * Stores the given list without copying or checking it; passing null clears the field. The
     * lowercase parameter never clashes with the capital field name, and the same pattern holds
     * for every setter below except setHot.
     */
    public void setA(List<StarBean.ListBean> a) {
        this.A = a;
    }

    public void setB(List<StarBean.ListBean> b) {
        this.B = b;
    }

    public void setC(List<StarBean.ListBean> c) {
        this.C = c;
    }

    public void setD(List<StarBean.ListBean> d) {
        this.D = d;
    }

    public void setE(List<StarBean.ListBean> e) {
        this.E = e;
    }

    public void setF(List<StarBean.ListBean> f) {
        this.F = f;
    }

    public void setG(List<StarBean.ListBean> g) {
        this.G = g;
    }

    public void setH(List<StarBean.ListBean> h) {
        this.H = h;
    }

    /**
     * Here the parameter shares the field's name, so this.hot is required. Without the prefix the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setHot(List<StarBean.ListBean> hot) {
        this.hot = hot;
    }

    public void setI(List<StarBean.ListBean> i) {
        this.I = i;
    }

    public void setJ(List<StarBean.ListBean> j) {
        this.J = j;
    }

    public void setK(List<StarBean.ListBean> k) {
        this.K = k;
    }

    public void setL(List<StarBean.ListBean> l) {
        this.L = l;
    }

    public void setM(List<StarBean.ListBean> m) {
        this.M = m;
    }

    public void setN(List<StarBean.ListBean> n) {
        this.N = n;
    }

    public void setO(List<StarBean.ListBean> o) {
        this.O = o;
    }

    public void setP(List<StarBean.ListBean> p) {
        this.P = p;
    }

    public void setQ(List<StarBean.ListBean> q) {
        this.Q = q;
    }

    public void setR(List<StarBean.ListBean> r) {
        this.R = r;
    }

    public void setS(List<StarBean.ListBean> s) {
        this.S = s;
    }

    public void setT(List<StarBean.ListBean> t) {
        this.T = t;
    }

    public void setU(List<StarBean.ListBean> u) {
        this.U = u;
    }

    public void setV(List<StarBean.ListBean> v) {
        this.V = v;
    }

    public void setW(List<StarBean.ListBean> w) {
        this.W = w;
    }

    public void setX(List<StarBean.ListBean> x) {
        this.X = x;
    }

    public void setY(List<StarBean.ListBean> y) {
        this.Y = y;
    }

    public void setZ(List<StarBean.ListBean> z) {
        this.Z = z;
    }




}
