// Stand-in for the core library's record Eb07 (table Eb07).
package sam.vo.sgc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

/**
 * Plain record with Aa30 and Aa65 links and an ordered Eb071 set that Eb071.comporEntidade fills.
 */
public class Eb07 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb07id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Eb071> eb071s = new LinkedHashSet<>();
	private Integer eb07cons;
	private Date eb07criadata;
	private String eb07criaorigem;
	private Date eb07data;
	private Integer eb07dtlct;
	private String eb07du;
	private Integer eb07lctenc;
	private String eb07lote;
	private Integer eb07nv;
	private Decimal eb07valor;

	public Long getEb07id() { return eb07id; }
	public void setEb07id(Long eb07id) { this.eb07id = eb07id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Eb071> getEb071s() { return eb071s; }
	public void setEb071s(Set<Eb071> eb071s) { this.eb071s = eb071s; }
	public Integer getEb07cons() { return eb07cons; }
	public void setEb07cons(Integer eb07cons) { this.eb07cons = eb07cons; }
	public Date getEb07criadata() { return eb07criadata; }
	public void setEb07criadata(Date eb07criadata) { this.eb07criadata = eb07criadata; }
	public String getEb07criaorigem() { return eb07criaorigem; }
	public void setEb07criaorigem(String eb07criaorigem) { this.eb07criaorigem = eb07criaorigem; }
	public Date getEb07data() { return eb07data; }
	public void setEb07data(Date eb07data) { this.eb07data = eb07data; }
	public Integer getEb07dtlct() { return eb07dtlct; }
	public void setEb07dtlct(Integer eb07dtlct) { this.eb07dtlct = eb07dtlct; }
	public Integer getEb07lctenc() { return eb07lctenc; }
	public void setEb07lctenc(Integer eb07lctenc) { this.eb07lctenc = eb07lctenc; }
	public String getEb07lote() { return eb07lote; }
	public void setEb07lote(String eb07lote) { this.eb07lote = eb07lote; }
	public Integer getEb07nv() { return eb07nv; }
	public void setEb07nv(Integer eb07nv) { this.eb07nv = eb07nv; }
	public Decimal getEb07valor() { return eb07valor; }
	public void setEb07valor(Decimal eb07valor) { this.eb07valor = eb07valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, String eb07lote, Date eb07data, Decimal eb07valor, Integer eb07dtlct, Integer eb07cons,
			Date eb07criadata, String eb07criaorigem, Aa30 aa30, String eb07du, Integer eb07nv) {
		// Stores each argument as given, with no checks, and leaves eb07id and eb071s untouched.
		this.aa65 = aa65;
		this.eb07lote = eb07lote;
		this.eb07data = eb07data;
		this.eb07valor = eb07valor;
		this.eb07dtlct = eb07dtlct;
		this.eb07cons = eb07cons;
		this.eb07criadata = eb07criadata;
		this.eb07criaorigem = eb07criaorigem;
		this.aa30 = aa30;
		this.eb07du = eb07du;
		this.eb07nv = eb07nv;
	}
}
