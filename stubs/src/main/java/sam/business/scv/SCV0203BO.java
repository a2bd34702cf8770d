// Stand-in for the core library's SCV0203BO.
package sam.business.scv;

import sam.kernel.ProcessoMultitec;

public class SCV0203BO extends ProcessoMultitec {
}
