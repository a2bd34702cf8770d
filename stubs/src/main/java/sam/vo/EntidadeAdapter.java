// Stand-in for the core library's sam.vo.EntidadeAdapter: an entity with no table of its own, used by the simplified navigation control.
package sam.vo;

import sam.types.EntidadeMultitec;

public class EntidadeAdapter extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;
}
