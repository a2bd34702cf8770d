// Stand-in for the core library's SCV5005BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV5005BO extends ProcessoMultitec {
}
