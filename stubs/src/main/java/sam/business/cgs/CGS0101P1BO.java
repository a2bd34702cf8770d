// Stand-in for the core library's CGS0101P1BO: writes a system's parameters for several companies.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab01;

public class CGS0101P1BO extends ProcessoMultitec {

	/**
	 * Each row (empresa, ccp, conteudo) writes the content of the system's parameter kept by that company; a company without a row of its own gets one only
	 * when the content differs from the one in force (kept for every company, or none), which otherwise stays in force.
	 */
	public void alterarParametros(String sistema, MultiMap mm) throws Exception {
		for (int i = 0; i < mm.size(); i++) {
			verificaCancelamento();
			Aa65 aa65 = (Aa65) mm.getValueAt(i, "empresa");
			String ccp = mm.getValorString(i, "ccp");
			List<Long> ids = new ArrayList<>();
			ids.add(aa65.getAa65id());
			List<Ab01> l = RootDAO.factory.getAb01DAO().findConteudoByParametroAndEmpresas(ccp, sistema, ids);
			Ab01 ab01 = l.isEmpty() ? null : l.get(0);
			String vigente = ab01 == null ? null : ab01.getAb01conteudo();
			if ((ab01 == null || ab01.getAb01id() == null) && texto(mm.getValorString(i, "conteudo")).equals(texto(vigente))) continue;
			if (ab01 == null) {
				ab01 = new Ab01();
				ab01.setAa65(aa65);
				ab01.setAb01aplic(sistema);
				ab01.setAb01ccp(ccp);
			}
			ab01.setAb01conteudo(mm.getValorString(i, "conteudo"));
			RootDAO.factory.getAb01DAO().saveOrUpdate(ab01);
		}
	}

	private static String texto(String conteudo) {
		return conteudo == null ? "" : conteudo.trim();
	}
}
