// Stand-in for the core library's record Ba1111 (table Ba1111).
package sam.vo.spp;

import sam.types.EntidadeMultitec;

public class Ba1111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1111id;
	private Ba101 ba101;

	public Long getBa1111id() { return ba1111id; }
	public void setBa1111id(Long ba1111id) { this.ba1111id = ba1111id; }
	public Ba101 getBa101() { return ba101; }
	public void setBa101(Ba101 ba101) { this.ba101 = ba101; }
}
