// Stand-in for the core library's DAO of Da12 (cheques received or issued, with bank, branch, account, number and magnetic code).
package sam.dao.scf;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da12;

public class Da12DAO extends RootDAO<Da12> {

	private static String empresa() {
		return RootDAO.getWherePadrao(" AND", Da12.class, null);
	}

	/** The company's cheques with the magnetic code. */
	public List<Da12> findChequesByCM(String cm) {
		return lista("WHERE da12cm = :cm" + empresa() + " ORDER BY da12id", "cm", cm);
	}

	/** The company's cheques matching each value given (blank text, zero number or value and null dates are left out), of the statuses given. */
	public List<Da12> findChequesByNumBcoCta(String banco, String agencia, String conta, Integer num, Decimal valor, Date dtEmis, Date dtVcto, Integer[] status) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + empresa());
		if (banco != null) w.addWhere("AND", "da12banco = :banco", "banco", banco);
		if (agencia != null) w.addWhere("AND", "da12agencia = :agencia", "agencia", agencia);
		if (conta != null) w.addWhere("AND", "da12conta = :conta", "conta", conta);
		if (num != null && num.intValue() > 0) w.addWhere("AND", "da12num = :num", "num", num);
		if (valor != null && valor.signum() != 0) w.addWhere("AND", "da12valor = :valor", "valor", valor);
		if (dtEmis != null) w.addWhere("AND", "da12dtemis = :emis", "emis", dtEmis);
		if (dtVcto != null) w.addWhere("AND", "da12dtvcto = :vcto", "vcto", dtVcto);
		java.util.List<Integer> st = new java.util.ArrayList<Integer>();
		for (int i = 0; status != null && i < status.length; i++) if (status[i] != null) st.add(status[i]);
		if (!st.isEmpty()) w.addWhere("AND", "da12status IN (:status)", "status", st);
		return lista("WHERE " + w.getWhere() + " ORDER BY da12banco, da12agencia, da12conta, da12num", w.getParametros());
	}

	/** Another cheque of the company with the same bank, branch, account and number, or null. */
	public Da12 findByUniqueKey(String banco, String agencia, String conta, Integer num, Long exceto) {
		return unico("WHERE da12banco = :banco AND da12agencia = :agencia AND da12conta = :conta AND da12num = :num AND da12id <> :id" + empresa(), "banco", banco, "agencia", agencia,
				"conta", conta, "num", num, "id", exceto == null ? Long.valueOf(-1) : exceto);
	}
}
