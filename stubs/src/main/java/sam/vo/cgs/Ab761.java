// Stand-in for the core library's record Ab761 (table Ab761).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab761 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab761id;
	private Ab73 ab73;
	private Set<Ab7611> ab7611s = new LinkedHashSet<>();
	private Integer ab761adiantamento;
	private Integer ab761incremento;
	private Decimal ab761multiplicador;
	private Integer ab761seq;
	private Integer ab761seqant;
	private Integer ab761ultproc;

	public Long getAb761id() { return ab761id; }
	public void setAb761id(Long ab761id) { this.ab761id = ab761id; }
	public Ab73 getAb73() { return ab73; }
	public void setAb73(Ab73 ab73) { this.ab73 = ab73; }
	public Set<Ab7611> getAb7611s() { return ab7611s; }
	public void setAb7611s(Set<Ab7611> ab7611s) { this.ab7611s = ab7611s; }
	public void addToAb7611s(Ab7611 ab7611) { ab7611s.add(ab7611); }
	public Integer getAb761adiantamento() { return ab761adiantamento; }
	public void setAb761adiantamento(Integer ab761adiantamento) { this.ab761adiantamento = ab761adiantamento; }
	public Integer getAb761incremento() { return ab761incremento; }
	public void setAb761incremento(Integer ab761incremento) { this.ab761incremento = ab761incremento; }
	public Decimal getAb761multiplicador() { return ab761multiplicador; }
	public void setAb761multiplicador(Decimal ab761multiplicador) { this.ab761multiplicador = ab761multiplicador; }
	public Integer getAb761seq() { return ab761seq; }
	public void setAb761seq(Integer ab761seq) { this.ab761seq = ab761seq; }
	public Integer getAb761seqant() { return ab761seqant; }
	public void setAb761seqant(Integer ab761seqant) { this.ab761seqant = ab761seqant; }
	public Integer getAb761ultproc() { return ab761ultproc; }
	public void setAb761ultproc(Integer ab761ultproc) { this.ab761ultproc = ab761ultproc; }
}
