// Stand-in for the core library's CGS0701P3BO: replicates quantity discounts and commissions into the prices (Ab601) of price tables.
package sam.business.cgs;

import java.util.LinkedHashMap;
import java.util.Map;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class CGS0701P3BO extends ProcessoMultitec {

	/**
	 * For each price of the tables whereAb60, items (kind mps, range whereAb50) and conditions
	 * whereAb31 that has no quantity, writes one price per row of descontos (the quantity, the
	 * discount limit and the commissions 0-4), at the same price; a row that exists already for
	 * that quantity takes the new values only when substituir.
	 */
	public void replicarDescontos(ParametrosWhere whereAb60, int mps, ParametrosWhere whereAb50, ParametrosWhere whereAb31, Decimal[][] descontos, int linhas,
			boolean substituir) throws Exception {
		if (descontos == null || linhas <= 0) throw new ValidacaoException("Necessário informar os descontos.");
		TabelaPrecoCGS t = new TabelaPrecoCGS();
		ListResultSet rs = t.precos(whereAb60, null, mps, whereAb50, whereAb31, new ParametrosWhere("ab601qt IS NULL OR ab601qt = 0"));
		String[] colunas = {"ab601qt", "ab601txdesc", "ab601txcom0", "ab601txcom1", "ab601txcom2", "ab601txcom3", "ab601txcom4"};
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			setMensagem("Replicando descontos " + (i + 1) + " de " + rs.size());
			for (int l = 0; l < linhas; l++) {
				Map<String, Object> v = new LinkedHashMap<>();
				v.put("ab601preco", rs.getDecimal(i, "ab601preco"));
				v.put("ab601precoprov", rs.getDecimal(i, "ab601precoprov"));
				v.put("ab601dtvigi", rs.getObject(i, "ab601dtvigi"));
				v.put("ab601dtvigf", rs.getObject(i, "ab601dtvigf"));
				for (int c = 1; c < colunas.length; c++) v.put(colunas[c], descontos[l][c]);
				t.grava(rs.getLong(i, "ab60id"), rs.getLong(i, "ab50id"), rs.getLong(i, "ab31id"), descontos[l][0], v, !substituir);
			}
		}
	}
}
