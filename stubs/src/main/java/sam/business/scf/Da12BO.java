// Stand-in for the core library's Da12BO: the cheques (Da12): saving them (one cheque per bank, branch, account and number) and reading their magnetic code (CMC7, 30 digits).
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class Da12BO extends ProcessoMultitec {
	public void gravarCheque(Da12 da12) {
		if (da12.getDa12banco() == null || da12.getDa12agencia() == null || da12.getDa12conta() == null || da12.getDa12num() == null || da12.getDa12num().intValue() <= 0)
			throw new ValidacaoException("Necessário informar banco, agência, conta e número do cheque.");
		if (da12.getDa12valor() == null || da12.getDa12valor().signum() <= 0) throw new ValidacaoException("O valor do cheque deve ser maior que zero.");
		if (RootDAO.factory.getDa12DAO().findByUniqueKey(da12.getDa12banco(), da12.getDa12agencia(), da12.getDa12conta(), da12.getDa12num(), da12.getDa12id()) != null)
			throw new ValidacaoException("Já existe um cheque com o banco, agência, conta e número informados.");
		RootDAO.factory.getDa12DAO().saveOrUpdate(da12);
	}

	/** The magnetic code's digits (cm) and, from the positions the screens use, bank (1-3), branch (4-7), number (12-17) and account (21-29); null when no code is given. */
	public Map<String, String> extrairDadosCM(String cm) {
		if (cm == null || cm.trim().length() == 0) return null;
		String d = cm.replaceAll("[^0-9]", "");
		if (d.length() != 30) throw new ValidacaoException("O código magnético do cheque deve ter 30 dígitos.");
		Map<String, String> m = new HashMap<String, String>();
		m.put("cm", d);
		m.put("banco", d.substring(0, 3));
		m.put("agencia", d.substring(3, 7));
		m.put("num", d.substring(11, 17));
		m.put("conta", d.substring(20, 29));
		return m;
	}
}
