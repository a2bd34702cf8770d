// Stand-in for the core library's record Be251 (table Be251).
package sam.vo.smr;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Be251 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be251id;
	private Be01 be01;
	private Be25 be25;
	private Set<Be2511> be2511s = new LinkedHashSet<>();
	private Set<Be2512> be2512s = new LinkedHashSet<>();
	private Set<Be2513> be2513s = new LinkedHashSet<>();
	private Set<Be2514> be2514s = new LinkedHashSet<>();
	private Set<Be2515> be2515s = new LinkedHashSet<>();
	private String be251detalhe;
	private String be251obs;
	private String be251posproc;
	private String be251preproc;
	private Long be251prevfim;
	private Long be251previni;
	private Long be251realfim;
	private Long be251realini;
	private Integer be251seq;
	private Integer be251tempo;

	public Be25 getBe25() { return be25; }
	public void setBe25(Be25 be25) { this.be25 = be25; }
	public Long getBe251id() { return be251id; }
	public void setBe251id(Long be251id) { this.be251id = be251id; }
	public Be01 getBe01() { return be01; }
	public void setBe01(Be01 be01) { this.be01 = be01; }
	public Set<Be2511> getBe2511s() { return be2511s; }
	public void setBe2511s(Set<Be2511> be2511s) { this.be2511s = be2511s; }
	public Set<Be2512> getBe2512s() { return be2512s; }
	public void setBe2512s(Set<Be2512> be2512s) { this.be2512s = be2512s; }
	public Set<Be2513> getBe2513s() { return be2513s; }
	public void setBe2513s(Set<Be2513> be2513s) { this.be2513s = be2513s; }
	public Set<Be2514> getBe2514s() { return be2514s; }
	public void setBe2514s(Set<Be2514> be2514s) { this.be2514s = be2514s; }
	public Set<Be2515> getBe2515s() { return be2515s; }
	public void setBe2515s(Set<Be2515> be2515s) { this.be2515s = be2515s; }
	public String getBe251detalhe() { return be251detalhe; }
	public void setBe251detalhe(String be251detalhe) { this.be251detalhe = be251detalhe; }
	public String getBe251obs() { return be251obs; }
	public void setBe251obs(String be251obs) { this.be251obs = be251obs; }
	public String getBe251posproc() { return be251posproc; }
	public void setBe251posproc(String be251posproc) { this.be251posproc = be251posproc; }
	public String getBe251preproc() { return be251preproc; }
	public void setBe251preproc(String be251preproc) { this.be251preproc = be251preproc; }
	public Long getBe251prevfim() { return be251prevfim; }
	public void setBe251prevfim(Long be251prevfim) { this.be251prevfim = be251prevfim; }
	public Long getBe251previni() { return be251previni; }
	public void setBe251previni(Long be251previni) { this.be251previni = be251previni; }
	public Long getBe251realfim() { return be251realfim; }
	public void setBe251realfim(Long be251realfim) { this.be251realfim = be251realfim; }
	public Long getBe251realini() { return be251realini; }
	public void setBe251realini(Long be251realini) { this.be251realini = be251realini; }
	public Integer getBe251seq() { return be251seq; }
	public void setBe251seq(Integer be251seq) { this.be251seq = be251seq; }
	public Integer getBe251tempo() { return be251tempo; }
	public void setBe251tempo(Integer be251tempo) { this.be251tempo = be251tempo; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be25 be25, Integer be251seq, Be01 be01, String be251detalhe, String be251preproc,
			String be251posproc, Integer be251tempo, Long be251previni, Long be251prevfim, Long be251realini,
			Long be251realfim, String be251obs) {
		this.be25 = be25;
		if (be25 != null && be25.getBe251s() != null && !be25.getBe251s().contains(this)) be25.getBe251s().add(this);
		this.be251seq = be251seq;
		this.be01 = be01;
		this.be251detalhe = be251detalhe;
		this.be251preproc = be251preproc;
		this.be251posproc = be251posproc;
		this.be251tempo = be251tempo;
		this.be251previni = be251previni;
		this.be251prevfim = be251prevfim;
		this.be251realini = be251realini;
		this.be251realfim = be251realfim;
		this.be251obs = be251obs;
	}
}
