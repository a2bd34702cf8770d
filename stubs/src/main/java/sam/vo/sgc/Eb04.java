// Stand-in for the core library's record Eb04 (table Eb04).
package sam.vo.sgc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab80;

/**
 * Plain record whose accessors mostly mirror its fields. The two Ab21 fields are reached through
 * the getAb21By.../setAb21By... names, and eb04docent through getAb80/setAb80.
 */
public class Eb04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb04id;
	private Aa65 aa65;
	private Set<Eb041> eb041s = new LinkedHashSet<>();
	private Integer eb04ci;
	private Integer eb04conccred;
	private Integer eb04concdeb;
	private Integer eb04ctacc;
	private Ab21 eb04ctacred;
	private Ab21 eb04ctadeb;
	private Date eb04data;
	private Date eb04docdata;
	private String eb04docemit;
	private Ab80 eb04docent;
	private String eb04docnome;
	private Integer eb04docnum;
	private String eb04docobs;
	private String eb04docser;
	private String eb04du;
	private String eb04historico;
	private Integer eb04lct;
	private Integer eb04lctenc;
	private String eb04lote;
	private Integer eb04nv;
	private Decimal eb04valor;

	public Long getEb04id() { return eb04id; }
	public void setEb04id(Long eb04id) { this.eb04id = eb04id; }
	public Set<Eb041> getEb041s() { return eb041s; }
	public void setEb041s(Set<Eb041> eb041s) { this.eb041s = eb041s; }
	public Integer getEb04ci() { return eb04ci; }
	public void setEb04ci(Integer eb04ci) { this.eb04ci = eb04ci; }
	public Integer getEb04conccred() { return eb04conccred; }
	public void setEb04conccred(Integer eb04conccred) { this.eb04conccred = eb04conccred; }
	public Integer getEb04concdeb() { return eb04concdeb; }
	public void setEb04concdeb(Integer eb04concdeb) { this.eb04concdeb = eb04concdeb; }
	public Integer getEb04ctacc() { return eb04ctacc; }
	public void setEb04ctacc(Integer eb04ctacc) { this.eb04ctacc = eb04ctacc; }
	public Ab21 getAb21ByEb04ctacred() { return eb04ctacred; }
	public void setAb21ByEb04ctacred(Ab21 eb04ctacred) { this.eb04ctacred = eb04ctacred; }
	public Ab21 getAb21ByEb04ctadeb() { return eb04ctadeb; }
	public void setAb21ByEb04ctadeb(Ab21 eb04ctadeb) { this.eb04ctadeb = eb04ctadeb; }
	public Date getEb04data() { return eb04data; }
	public void setEb04data(Date eb04data) { this.eb04data = eb04data; }
	public Date getEb04docdata() { return eb04docdata; }
	public void setEb04docdata(Date eb04docdata) { this.eb04docdata = eb04docdata; }
	public String getEb04docemit() { return eb04docemit; }
	public void setEb04docemit(String eb04docemit) { this.eb04docemit = eb04docemit; }
	public Ab80 getAb80() { return eb04docent; }
	public void setAb80(Ab80 eb04docent) { this.eb04docent = eb04docent; }
	public String getEb04docnome() { return eb04docnome; }
	public void setEb04docnome(String eb04docnome) { this.eb04docnome = eb04docnome; }
	public Integer getEb04docnum() { return eb04docnum; }
	public void setEb04docnum(Integer eb04docnum) { this.eb04docnum = eb04docnum; }
	public String getEb04docobs() { return eb04docobs; }
	public void setEb04docobs(String eb04docobs) { this.eb04docobs = eb04docobs; }
	public String getEb04docser() { return eb04docser; }
	public void setEb04docser(String eb04docser) { this.eb04docser = eb04docser; }
	public String getEb04historico() { return eb04historico; }
	public void setEb04historico(String eb04historico) { this.eb04historico = eb04historico; }
	public Integer getEb04lct() { return eb04lct; }
	public void setEb04lct(Integer eb04lct) { this.eb04lct = eb04lct; }
	public Integer getEb04lctenc() { return eb04lctenc; }
	public void setEb04lctenc(Integer eb04lctenc) { this.eb04lctenc = eb04lctenc; }
	public String getEb04lote() { return eb04lote; }
	public void setEb04lote(String eb04lote) { this.eb04lote = eb04lote; }
	public Integer getEb04nv() { return eb04nv; }
	public void setEb04nv(Integer eb04nv) { this.eb04nv = eb04nv; }
	public Decimal getEb04valor() { return eb04valor; }
	public void setEb04valor(Decimal eb04valor) { this.eb04valor = eb04valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, Integer eb04lct, Date eb04data, Ab21 eb04ctadeb, Ab21 eb04ctacred, Integer eb04ctacc,
			Decimal eb04valor, String eb04historico, Integer eb04ci, Integer eb04concdeb, Integer eb04conccred,
			Ab80 eb04docent, String eb04docnome, Integer eb04docnum, String eb04docser, Date eb04docdata,
			String eb04docemit, String eb04docobs, Integer eb04lctenc, String eb04lote, String eb04du,
			Integer eb04nv) {
		// Stores each argument as given, with no checks. aa65 and eb04du are set only here, and
		// eb04id and eb041s are left as they were.
		this.aa65 = aa65;
		this.eb04lct = eb04lct;
		this.eb04data = eb04data;
		this.eb04ctadeb = eb04ctadeb;
		this.eb04ctacred = eb04ctacred;
		this.eb04ctacc = eb04ctacc;
		this.eb04valor = eb04valor;
		this.eb04historico = eb04historico;
		this.eb04ci = eb04ci;
		this.eb04concdeb = eb04concdeb;
		this.eb04conccred = eb04conccred;
		this.eb04docent = eb04docent;
		this.eb04docnome = eb04docnome;
		this.eb04docnum = eb04docnum;
		this.eb04docser = eb04docser;
		this.eb04docdata = eb04docdata;
		this.eb04docemit = eb04docemit;
		this.eb04docobs = eb04docobs;
		this.eb04lctenc = eb04lctenc;
		this.eb04lote = eb04lote;
		this.eb04du = eb04du;
		this.eb04nv = eb04nv;
	}
}
