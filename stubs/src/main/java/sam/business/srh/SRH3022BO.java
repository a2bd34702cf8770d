// Stand-in for the core library's SRH3022BO.
package sam.business.srh;

import sam.kernel.ProcessoMultitec;

public class SRH3022BO extends ProcessoMultitec {
}
