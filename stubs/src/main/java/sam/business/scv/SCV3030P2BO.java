// Stand-in for the core library's SCV3030P2BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV3030P2BO extends ProcessoMultitec {
}
