// Stand-in for the core library's record Ab314 (table Ab314).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab314 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab314id;
	private Date ab314dtfinal;
	private Date ab314dtinicial;
	private Date ab314vctofixo;

	public Long getAb314id() { return ab314id; }
	public void setAb314id(Long ab314id) { this.ab314id = ab314id; }
	public Date getAb314dtfinal() { return ab314dtfinal; }
	public void setAb314dtfinal(Date ab314dtfinal) { this.ab314dtfinal = ab314dtfinal; }
	public Date getAb314dtinicial() { return ab314dtinicial; }
	public void setAb314dtinicial(Date ab314dtinicial) { this.ab314dtinicial = ab314dtinicial; }
	public Date getAb314vctofixo() { return ab314vctofixo; }
	public void setAb314vctofixo(Date ab314vctofixo) { this.ab314vctofixo = ab314vctofixo; }
}
