// Stand-in for the core library's record Aa361 (table Aa361).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa361 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa361id;
	private Aa36 aa36;
	private Set<Aa3611> aa3611s = new LinkedHashSet<>();
	private String aa361objnome;
	private String aa361obs;
	private Integer aa361status;
	private String aa361vlrini;

	public Long getAa361id() { return aa361id; }
	public void setAa361id(Long aa361id) { this.aa361id = aa361id; }
	public Aa36 getAa36() { return aa36; }
	public void setAa36(Aa36 aa36) { this.aa36 = aa36; }
	public Set<Aa3611> getAa3611s() { return aa3611s; }
	public void setAa3611s(Set<Aa3611> aa3611s) { this.aa3611s = aa3611s; }
	public void addToAa3611s(Aa3611 aa3611) { aa3611s.add(aa3611); }
	public String getAa361objnome() { return aa361objnome; }
	public void setAa361objnome(String aa361objnome) { this.aa361objnome = aa361objnome; }
	public String getAa361obs() { return aa361obs; }
	public void setAa361obs(String aa361obs) { this.aa361obs = aa361obs; }
	public Integer getAa361status() { return aa361status; }
	public void setAa361status(Integer aa361status) { this.aa361status = aa361status; }
	public String getAa361vlrini() { return aa361vlrini; }
	public void setAa361vlrini(String aa361vlrini) { this.aa361vlrini = aa361vlrini; }

	/** Values of aa361status (null: the component as designed). */
	public static final Integer DESABILITADO = 1;
	public static final Integer INVISIVEL = 2;

	/** Marked by the component when its configuration became empty: delete instead of saving (not stored). */
	private transient boolean deletar;

	public boolean isDeletar() { return deletar; }
	public void setDeletar(boolean deletar) { this.deletar = deletar; }
}
