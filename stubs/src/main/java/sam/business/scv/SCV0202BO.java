// Stand-in for the core library's SCV0202BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV0202BO extends ProcessoMultitec {
}
