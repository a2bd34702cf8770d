// Stand-in for the core library's SCV3015BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV3015BO extends ProcessoMultitec {
}
