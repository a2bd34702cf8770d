// Stand-in for the core library's record Fb30 (table Fb30).
package sam.vo.sfp;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab24;

/**
 * Holds an id, an Aa65, an Ab20, a String, an Integer and sixteen Ab24 references with plain
 * accessors. The Ab20 is read and written through getAb20/setAb20 but stored in fb30cc, and each
 * Ab24 field is reached through a getAb24By/setAb24By pair named after that field.
 */
public class Fb30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb30id;
	private Aa65 aa65;
	private Ab20 fb30cc;
	private String fb30du;
	private Ab24 fb30lpfgts13;
	private Ab24 fb30lpfgts13e;
	private Ab24 fb30lpfgtsfer;
	private Ab24 fb30lpfgtsfere;
	private Ab24 fb30lpinss13;
	private Ab24 fb30lpinss13e;
	private Ab24 fb30lpinssfer;
	private Ab24 fb30lpinssfere;
	private Ab24 fb30lppis13;
	private Ab24 fb30lppis13e;
	private Ab24 fb30lppisfer;
	private Ab24 fb30lppisfere;
	private Ab24 fb30lpvlr13;
	private Ab24 fb30lpvlr13e;
	private Ab24 fb30lpvlrfer;
	private Ab24 fb30lpvlrfere;
	private Integer fb30nv;

	public Long getFb30id() { return fb30id; }
	public void setFb30id(Long fb30id) { this.fb30id = fb30id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fb30cc; }
	public void setAb20(Ab20 fb30cc) { this.fb30cc = fb30cc; }
	public String getFb30du() { return fb30du; }
	public void setFb30du(String fb30du) { this.fb30du = fb30du; }
	public Ab24 getAb24ByFb30lpfgts13() { return fb30lpfgts13; }
	public void setAb24ByFb30lpfgts13(Ab24 fb30lpfgts13) { this.fb30lpfgts13 = fb30lpfgts13; }
	public Ab24 getAb24ByFb30lpfgts13e() { return fb30lpfgts13e; }
	public void setAb24ByFb30lpfgts13e(Ab24 fb30lpfgts13e) { this.fb30lpfgts13e = fb30lpfgts13e; }
	public Ab24 getAb24ByFb30lpfgtsfer() { return fb30lpfgtsfer; }
	public void setAb24ByFb30lpfgtsfer(Ab24 fb30lpfgtsfer) { this.fb30lpfgtsfer = fb30lpfgtsfer; }
	public Ab24 getAb24ByFb30lpfgtsfere() { return fb30lpfgtsfere; }
	public void setAb24ByFb30lpfgtsfere(Ab24 fb30lpfgtsfere) { this.fb30lpfgtsfere = fb30lpfgtsfere; }
	public Ab24 getAb24ByFb30lpinss13() { return fb30lpinss13; }
	public void setAb24ByFb30lpinss13(Ab24 fb30lpinss13) { this.fb30lpinss13 = fb30lpinss13; }
	public Ab24 getAb24ByFb30lpinss13e() { return fb30lpinss13e; }
	public void setAb24ByFb30lpinss13e(Ab24 fb30lpinss13e) { this.fb30lpinss13e = fb30lpinss13e; }
	public Ab24 getAb24ByFb30lpinssfer() { return fb30lpinssfer; }
	public void setAb24ByFb30lpinssfer(Ab24 fb30lpinssfer) { this.fb30lpinssfer = fb30lpinssfer; }
	public Ab24 getAb24ByFb30lpinssfere() { return fb30lpinssfere; }
	public void setAb24ByFb30lpinssfere(Ab24 fb30lpinssfere) { this.fb30lpinssfere = fb30lpinssfere; }
	public Ab24 getAb24ByFb30lppis13() { return fb30lppis13; }
	public void setAb24ByFb30lppis13(Ab24 fb30lppis13) { this.fb30lppis13 = fb30lppis13; }
	public Ab24 getAb24ByFb30lppis13e() { return fb30lppis13e; }
	public void setAb24ByFb30lppis13e(Ab24 fb30lppis13e) { this.fb30lppis13e = fb30lppis13e; }
	public Ab24 getAb24ByFb30lppisfer() { return fb30lppisfer; }
	public void setAb24ByFb30lppisfer(Ab24 fb30lppisfer) { this.fb30lppisfer = fb30lppisfer; }
	public Ab24 getAb24ByFb30lppisfere() { return fb30lppisfere; }
	public void setAb24ByFb30lppisfere(Ab24 fb30lppisfere) { this.fb30lppisfere = fb30lppisfere; }
	public Ab24 getAb24ByFb30lpvlr13() { return fb30lpvlr13; }
	public void setAb24ByFb30lpvlr13(Ab24 fb30lpvlr13) { this.fb30lpvlr13 = fb30lpvlr13; }
	public Ab24 getAb24ByFb30lpvlr13e() { return fb30lpvlr13e; }
	public void setAb24ByFb30lpvlr13e(Ab24 fb30lpvlr13e) { this.fb30lpvlr13e = fb30lpvlr13e; }
	public Ab24 getAb24ByFb30lpvlrfer() { return fb30lpvlrfer; }
	public void setAb24ByFb30lpvlrfer(Ab24 fb30lpvlrfer) { this.fb30lpvlrfer = fb30lpvlrfer; }
	public Ab24 getAb24ByFb30lpvlrfere() { return fb30lpvlrfere; }
	public void setAb24ByFb30lpvlrfere(Ab24 fb30lpvlrfere) { this.fb30lpvlrfere = fb30lpvlrfere; }
	public Integer getFb30nv() { return fb30nv; }
	public void setFb30nv(Integer fb30nv) { this.fb30nv = fb30nv; }
}
