// Stand-in helper of the core library's commission business objects: values, representatives and documents shared by the calculation tasks.
package sam.business.scc;

import java.util.List;

import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

abstract class ComissoesBO extends SCCBO {

	static Decimal dec(Object o) {
		if (o == null) return new Decimal(0);
		return o instanceof Decimal ? (Decimal) o : new Decimal(o.toString());
	}

	static boolean vazio(ParametrosWhere w) {
		return w == null || w.getWhere() == null || w.getWhere().trim().isEmpty();
	}

	/** The company's representatives (ab80rep 1) that the range (on Ab80 columns) selects and that meet the extra condition, by code. */
	List<Ab80> listaRepresentantes(ParametrosWhere whereAb80, String condicao) {
		ParametrosWhere w = new ParametrosWhere("");
		String sub = representantes(whereAb80, w);
		return sql.listar(Ab80.class, "WHERE ab80id" + sub + (condicao == null ? "" : " AND " + condicao) + " ORDER BY ab80codigo", pares(w));
	}

	/** Commission of a base at a rate in percent, to 2 places. */
	static Decimal comissao(Decimal base, Decimal taxa) {
		return dec(base).multiply(dec(taxa)).divide(new Decimal(100), 2);
	}

	/** The date, or a bound far in the past (inicio) or future when it is empty. */
	static java.util.Date limite(java.util.Date d, boolean inicio) {
		return d != null ? d : inicio ? new java.util.GregorianCalendar(1900, 0, 1).getTime() : new java.util.GregorianCalendar(9999, 11, 31).getTime();
	}
}
