// Stand-in for the core library's record Ba15 (table Ba15).
package sam.vo.spp;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab72;

public class Ba15 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba15id;
	private Ba1114 ba1114;
	private Ab72 ab72;
	private Long ba15inicio;
	private Long ba15tempo;

	public Long getBa15id() { return ba15id; }
	public void setBa15id(Long ba15id) { this.ba15id = ba15id; }
	public Ab72 getAb72() { return ab72; }
	public void setAb72(Ab72 ab72) { this.ab72 = ab72; }
	public Long getBa15inicio() { return ba15inicio; }
	public void setBa15inicio(Long ba15inicio) { this.ba15inicio = ba15inicio; }
	public Long getBa15tempo() { return ba15tempo; }
	public void setBa15tempo(Long ba15tempo) { this.ba15tempo = ba15tempo; }
	public Ba1114 getBa1114() { return ba1114; }
	public void setBa1114(Ba1114 ba1114) { this.ba1114 = ba1114; }
}
