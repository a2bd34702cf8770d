// Stand-in for the core library's SRF2001BO: invoices sales orders.
package sam.business.srf;

import sam.kernel.ProcessoMultitec;

public class SRF2001BO extends ProcessoMultitec {
}
