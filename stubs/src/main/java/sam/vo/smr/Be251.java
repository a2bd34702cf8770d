// Stand-in for the core library's record Be251 (table Be251).
package sam.vo.smr;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab83;

public class Be251 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be251id;
	private Ab25 ab25;
	private Ab83 ab83;
	private Be01 be01;
	private Set<Be2511> be2511s = new LinkedHashSet<>();
	private Set<Be2512> be2512s = new LinkedHashSet<>();
	private Set<Be2513> be2513s = new LinkedHashSet<>();
	private Set<Be2514> be2514s = new LinkedHashSet<>();
	private Set<Be2515> be2515s = new LinkedHashSet<>();
	private String be251detalhe;
	private String be251obs;
	private String be251posproc;
	private String be251preproc;
	private String be251prevfim;
	private String be251previni;
	private String be251realfim;
	private String be251realini;
	private String be251seq;
	private String be251tempo;

	public Long getBe251id() { return be251id; }
	public void setBe251id(Long be251id) { this.be251id = be251id; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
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
	public String getBe251prevfim() { return be251prevfim; }
	public void setBe251prevfim(String be251prevfim) { this.be251prevfim = be251prevfim; }
	public String getBe251previni() { return be251previni; }
	public void setBe251previni(String be251previni) { this.be251previni = be251previni; }
	public String getBe251realfim() { return be251realfim; }
	public void setBe251realfim(String be251realfim) { this.be251realfim = be251realfim; }
	public String getBe251realini() { return be251realini; }
	public void setBe251realini(String be251realini) { this.be251realini = be251realini; }
	public String getBe251seq() { return be251seq; }
	public void setBe251seq(String be251seq) { this.be251seq = be251seq; }
	public String getBe251tempo() { return be251tempo; }
	public void setBe251tempo(String be251tempo) { this.be251tempo = be251tempo; }
}
