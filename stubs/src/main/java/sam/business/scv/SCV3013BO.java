// Stand-in for the core library's SCV3013BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV3013BO extends ProcessoMultitec {
}
