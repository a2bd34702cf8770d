// Stand-in for the core library's record Bc021 (table Bc021).
package sam.vo.sce;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa291;

public class Bc021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc021id;
	private Bc02 bc021lct;
	private Aa291 bc021campo;
	private String bc021valor;

	public Long getBc021id() { return bc021id; }
	public void setBc021id(Long bc021id) { this.bc021id = bc021id; }
	public Aa291 getAa291() { return bc021campo; }
	public void setAa291(Aa291 aa291) { this.bc021campo = aa291; }
	public String getBc021valor() { return bc021valor; }
	public void setBc021valor(String bc021valor) { this.bc021valor = bc021valor; }
}
