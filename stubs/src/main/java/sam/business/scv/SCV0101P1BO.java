// Stand-in for the core library's SCV0101P1BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV0101P1BO extends ProcessoMultitec {
}
