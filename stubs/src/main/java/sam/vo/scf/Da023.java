// Stand-in for the core library's record Da023 (table Da023).
package sam.vo.scf;

import sam.types.EntidadeMultitec;

public class Da023 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da023id;

	public Long getDa023id() { return da023id; }
	public void setDa023id(Long da023id) { this.da023id = da023id; }
}
