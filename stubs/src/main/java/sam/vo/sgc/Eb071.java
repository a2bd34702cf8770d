// Stand-in for the core library's record Eb071 (table Eb071).
package sam.vo.sgc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab80;

/**
 * Plain record where getEb07/setEb07 use the eb071lote field and getAb24/setAb24 use the eb071lcp
 * field. setEb07 does not register the record in the Eb07's set.
 */
public class Eb071 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb071id;
	private Ab24 eb071lcp;
	private Ab80 ab80;
	private Eb07 eb071lote;
	private Set<Eb0711> eb0711s = new LinkedHashSet<>();
	private Integer eb071ci;
	private Integer eb071ctacc;
	private Ab21 eb071ctacred;
	private Ab21 eb071ctadeb;
	private Date eb071data;
	private Date eb071docdata;
	private String eb071docemit;
	private String eb071docnome;
	private Integer eb071docnum;
	private String eb071docobs;
	private String eb071docser;
	private String eb071historico;
	private Integer eb071lct;
	private Decimal eb071valor;

	public Eb07 getEb07() { return eb071lote; }
	public void setEb07(Eb07 eb07) { this.eb071lote = eb07; }
	public Long getEb071id() { return eb071id; }
	public void setEb071id(Long eb071id) { this.eb071id = eb071id; }
	public Ab24 getAb24() { return eb071lcp; }
	public void setAb24(Ab24 ab24) { this.eb071lcp = ab24; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Set<Eb0711> getEb0711s() { return eb0711s; }
	public void setEb0711s(Set<Eb0711> eb0711s) { this.eb0711s = eb0711s; }
	public Integer getEb071ci() { return eb071ci; }
	public void setEb071ci(Integer eb071ci) { this.eb071ci = eb071ci; }
	public Integer getEb071ctacc() { return eb071ctacc; }
	public void setEb071ctacc(Integer eb071ctacc) { this.eb071ctacc = eb071ctacc; }
	public Ab21 getAb21ByEb071ctacred() { return eb071ctacred; }
	public void setAb21ByEb071ctacred(Ab21 eb071ctacred) { this.eb071ctacred = eb071ctacred; }
	public Ab21 getAb21ByEb071ctadeb() { return eb071ctadeb; }
	public void setAb21ByEb071ctadeb(Ab21 eb071ctadeb) { this.eb071ctadeb = eb071ctadeb; }
	public Date getEb071data() { return eb071data; }
	public void setEb071data(Date eb071data) { this.eb071data = eb071data; }
	public Date getEb071docdata() { return eb071docdata; }
	public void setEb071docdata(Date eb071docdata) { this.eb071docdata = eb071docdata; }
	public String getEb071docemit() { return eb071docemit; }
	public void setEb071docemit(String eb071docemit) { this.eb071docemit = eb071docemit; }
	public String getEb071docnome() { return eb071docnome; }
	public void setEb071docnome(String eb071docnome) { this.eb071docnome = eb071docnome; }
	public Integer getEb071docnum() { return eb071docnum; }
	public void setEb071docnum(Integer eb071docnum) { this.eb071docnum = eb071docnum; }
	public String getEb071docobs() { return eb071docobs; }
	public void setEb071docobs(String eb071docobs) { this.eb071docobs = eb071docobs; }
	public String getEb071docser() { return eb071docser; }
	public void setEb071docser(String eb071docser) { this.eb071docser = eb071docser; }
	public String getEb071historico() { return eb071historico; }
	public void setEb071historico(String eb071historico) { this.eb071historico = eb071historico; }
	public Integer getEb071lct() { return eb071lct; }
	public void setEb071lct(Integer eb071lct) { this.eb071lct = eb071lct; }
	public Decimal getEb071valor() { return eb071valor; }
	public void setEb071valor(Decimal eb071valor) { this.eb071valor = eb071valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Eb07 eb07, Integer eb071lct, Ab24 ab24, Date eb071data, Ab21 eb071ctadeb, Ab21 eb071ctacred,
			Integer eb071ctacc, Decimal eb071valor, String eb071historico, Integer eb071ci, Ab80 ab80,
			String eb071docnome, Integer eb071docnum, String eb071docser, Date eb071docdata, String eb071docemit,
			String eb071docobs) {
		this.eb071lote = eb07;
		// Adds this record to the parent's set only when the parent and its set are non-null and
		// contains reports it absent. For the default LinkedHashSet, that test rests on equals and
		// hashCode from EntidadeMultitec.
		if (eb07 != null && eb07.getEb071s() != null && !eb07.getEb071s().contains(this)) eb07.getEb071s().add(this);
		this.eb071lct = eb071lct;
		this.eb071lcp = ab24;
		this.eb071data = eb071data;
		this.eb071ctadeb = eb071ctadeb;
		this.eb071ctacred = eb071ctacred;
		this.eb071ctacc = eb071ctacc;
		this.eb071valor = eb071valor;
		this.eb071historico = eb071historico;
		this.eb071ci = eb071ci;
		this.ab80 = ab80;
		this.eb071docnome = eb071docnome;
		this.eb071docnum = eb071docnum;
		this.eb071docser = eb071docser;
		this.eb071docdata = eb071docdata;
		this.eb071docemit = eb071docemit;
		this.eb071docobs = eb071docobs;
	}
}
