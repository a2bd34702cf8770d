// Stand-in for the core library's SCF0201L2BO: the cheques (treasury items, Da2012) of a financial movement, printed and numbered.
package sam.business.scf;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF0201L2BO extends ProcessoMultitec {

	/**
	 * The cheques to print: the treasury items (Da2012) of the movement's entries out of the account (credit), of the document type, due up
	 * to the date when asked; each gets the next number from the first one given, kept in the map for alterarTesouraria.
	 */
	public JasperPrint getDadosIDM(String idm, boolean consVcto, Date vcto, Date emissao, Long da20id, Long da10id, Long ab15id, Integer numCheque, Map<Da2012, Integer> numeros)
			throws Exception {
		SCFFiltro f = new SCFFiltro().add("Da201.da201movim = :scfm AND Da201.da201ctac = :scfc AND Da201.da201dc = 1", "scfm", da20id, "scfc", da10id);
		if (ab15id != null) f.add("Da2012.ab15 = :scft", "scft", ab15id);
		if (consVcto && vcto != null) f.add("Da2012.da2012dtvcto <= :scfv", "scfv", vcto);
		List<Map<String, Object>> linhas = f.linhas("Da2012.da2012id AS id, Da201.da201nominal AS nominal, Da2012.da2012valor AS valor, Da2012.da2012dtvcto AS vencimento",
				"Da2012 INNER JOIN Da201 ON da201id = Da2012.da201", "ORDER BY Da201.da201lct, Da2012.da2012id");
		int n = numCheque == null ? 1 : numCheque.intValue();
		for (Map<String, Object> l : linhas) {
			Da2012 ch = RootDAO.factory.getDa2012DAO().get(((Number) l.get("id")).longValue());
			if (numeros != null) numeros.put(ch, Integer.valueOf(n));
			l.put("numero", Integer.valueOf(n++));
			l.put("emissao", emissao);
		}
		String nome = idm == null || idm.trim().length() == 0 ? "SCF0201L2R1" : new java.io.File(idm.trim()).getName().replaceAll("\\.jasper$|\\.jrxml$", "");
		return SCFFiltro.relatorio(nome, new HashMap<String, Object>(), linhas);
	}

	/** The cheques printed get their number, emission date, bank, agency and account (and due date when asked). */
	public void alterarTesouraria(Da20 da20, Map<Da2012, Integer> numeros, Date emissao, boolean consVcto, Date vcto, String banco, String agencia, String conta, Date dataBloqLct,
			int comporHistorico) {
		if (numeros == null) return;
		for (Map.Entry<Da2012, Integer> e : numeros.entrySet()) {
			Da2012 ch = RootDAO.factory.getDa2012DAO().get(e.getKey().getDa2012id());
			ch.setDa2012num(e.getValue());
			ch.setDa2012dtemis(emissao);
			if (consVcto && vcto != null) ch.setDa2012dtvcto(vcto);
			ch.setDa2012numbco(banco);
			ch.setDa2012agebco(agencia);
			ch.setDa2012ctabco(conta);
			RootDAO.factory.getDa2012DAO().saveOrUpdate(ch);
		}
	}
}
