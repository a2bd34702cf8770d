// Stand-in for the core library's record Eb06 (table Eb06).
package sam.vo.sgc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab22;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab80;

/**
 * Plain record with Aa65, Ab22, Ab24 and Ab80 links and an ordered Eb061 set; addToEb061s adds a
 * child without setting its Eb06 link.
 */
public class Eb06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb06id;
	private Aa65 aa65;
	private Ab22 ab22;
	private Ab24 ab24;
	private Ab80 ab80;
	private Set<Eb061> eb061s = new LinkedHashSet<>();
	private String eb06arquivo;
	private Date eb06docdata;
	private String eb06docemit;
	private String eb06docnome;
	private Integer eb06docnum;
	private String eb06docobs;
	private String eb06docser;
	private Date eb06dtf;
	private Date eb06dti;
	private String eb06du;
	private String eb06nome;
	private Integer eb06nv;
	private Decimal eb06valor;

	public Long getEb06id() { return eb06id; }
	public void setEb06id(Long eb06id) { this.eb06id = eb06id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab22 getAb22() { return ab22; }
	public void setAb22(Ab22 ab22) { this.ab22 = ab22; }
	public Ab24 getAb24() { return ab24; }
	public void setAb24(Ab24 ab24) { this.ab24 = ab24; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Set<Eb061> getEb061s() { return eb061s; }
	public void setEb061s(Set<Eb061> eb061s) { this.eb061s = eb061s; }
	public void addToEb061s(Eb061 eb061) { eb061s.add(eb061); }
	public String getEb06arquivo() { return eb06arquivo; }
	public void setEb06arquivo(String eb06arquivo) { this.eb06arquivo = eb06arquivo; }
	public Date getEb06docdata() { return eb06docdata; }
	public void setEb06docdata(Date eb06docdata) { this.eb06docdata = eb06docdata; }
	public String getEb06docemit() { return eb06docemit; }
	public void setEb06docemit(String eb06docemit) { this.eb06docemit = eb06docemit; }
	public String getEb06docnome() { return eb06docnome; }
	public void setEb06docnome(String eb06docnome) { this.eb06docnome = eb06docnome; }
	public Integer getEb06docnum() { return eb06docnum; }
	public void setEb06docnum(Integer eb06docnum) { this.eb06docnum = eb06docnum; }
	public String getEb06docobs() { return eb06docobs; }
	public void setEb06docobs(String eb06docobs) { this.eb06docobs = eb06docobs; }
	public String getEb06docser() { return eb06docser; }
	public void setEb06docser(String eb06docser) { this.eb06docser = eb06docser; }
	public Date getEb06dtf() { return eb06dtf; }
	public void setEb06dtf(Date eb06dtf) { this.eb06dtf = eb06dtf; }
	public Date getEb06dti() { return eb06dti; }
	public void setEb06dti(Date eb06dti) { this.eb06dti = eb06dti; }
	public String getEb06du() { return eb06du; }
	public void setEb06du(String eb06du) { this.eb06du = eb06du; }
	public String getEb06nome() { return eb06nome; }
	public void setEb06nome(String eb06nome) { this.eb06nome = eb06nome; }
	public Integer getEb06nv() { return eb06nv; }
	public void setEb06nv(Integer eb06nv) { this.eb06nv = eb06nv; }
	public Decimal getEb06valor() { return eb06valor; }
	public void setEb06valor(Decimal eb06valor) { this.eb06valor = eb06valor; }
}
