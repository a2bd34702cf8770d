// Stand-in for the core library's business object SGC0501P1BO (accounting): copying entries into new ones with another date and CI, optionally to the accounts of the destination code.
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class SGC0501P1BO extends ProcessoMultitec {

	/**
	 * The map holds per entry number the entry (eb04) and the new date (data); each becomes a new entry with the destination CI, the origin entry
	 * takes the origin CI when one is given. With trocar5grau an account subject to the exchange (ab21troca5g) gives way to the account whose
	 * 5th grade is the destination company's (aa65pc5g).
	 */
	public void importaLctos(MultiKeyMap mkm, Integer ciOrigem, Integer ciDestino, boolean trocar5grau) throws Exception {
		Eb04BO bo = new Eb04BO();
		sam.vo.cas.Aa65 destino = (sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Eb04.class);
		Integer grau5 = RootDAO.factory.getAa65DAO().get(destino.getAa65id()).getAa65pc5g();
		for (Object k : mkm.keySet()) {
			Eb04 o = (Eb04) mkm.getValueAt(k, "eb04");
			Date d = mkm.getValorDate(k, "data");
			Eb04 n = new Eb04();
			n.comporEntidade(destino, null, d == null ? o.getEb04data() : d, conta(o.getAb21ByEb04ctadeb(), trocar5grau, grau5),
					conta(o.getAb21ByEb04ctacred(), trocar5grau, grau5), o.getEb04ctacc(), o.getEb04valor(), o.getEb04historico(), ciDestino, 0, 0, o.getAb80(),
					o.getEb04docnome(), o.getEb04docnum(), o.getEb04docser(), o.getEb04docdata(), o.getEb04docemit(), o.getEb04docobs(), o.getEb04lctenc(),
					o.getEb04lote(), null, null);
			bo.gravarLancamento(n, true, null);
			if (ciOrigem != null) {
				o.setEb04ci(ciOrigem);
				RootDAO.factory.getEb04DAO().saveOrUpdate(o);
			}
		}
	}

	/** The account itself, or with trocar5grau and the account subject to the exchange, the account of its code with the 5th grade given. */
	private static Ab21 conta(Ab21 a, boolean trocar5grau, Integer grau5) throws ValidacaoException {
		if (!trocar5grau || a == null || !Integer.valueOf(1).equals(a.getAb21troca5g()) || a.getAb21codigo().length() < 7) return a;
		if (grau5 == null) throw new ValidacaoException("A empresa destino não tem o código do 5º grau no plano de contas para a troca da conta " + a.getAb21codigo() + ".");
		String codigo = a.getAb21codigo().substring(0, 5) + String.format("%02d", grau5) + a.getAb21codigo().substring(7);
		Ab21 b = RootDAO.factory.getAb21DAO().findByUniqueKey(codigo);
		if (b == null) throw new ValidacaoException("A conta " + codigo + " (5º grau trocado da conta " + a.getAb21codigo() + ") não existe no plano de contas.");
		return b;
	}
}
