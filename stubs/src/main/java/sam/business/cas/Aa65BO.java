// Stand-in for the core library's Aa65BO: checks the companies' centralising-company settings (Aa652, set in CAS0406).
package sam.business.cas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sam.business.kernel.VariaveisDoSistemaBO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa65;

public class Aa65BO extends ProcessoMultitec {

	/**
	 * One message per inconsistency: a company whose centralising company for a table is another
	 * company that is inactive, or that does not centralise that table itself (it points on to a
	 * third company).
	 */
	public List<String> verificarIntegridadeDasEmpresasCentralizadora() {
		List<String> mensagens = new ArrayList<>();
		List<Aa65> empresas = RootDAO.factory.getAa65DAO().findAll();
		Map<Long, VariaveisDoSistemaBO.EmpresasCentralizadoras> mapas = new TreeMap<>();
		for (Aa65 e : empresas) {
			mapas.put(e.getAa65id(), new VariaveisDoSistemaBO.EmpresasCentralizadoras(e));
		}
		for (Aa65 empresa : empresas) {
			VariaveisDoSistemaBO.EmpresasCentralizadoras mapa = mapas.get(empresa.getAa65id());
			for (Map.Entry<String, Aa65> cfg : mapa.getConfiguradas().entrySet()) {
				Aa65 ec = cfg.getValue();
				if (ec == null || ec.getAa65id().equals(empresa.getAa65id())) continue;
				String tabela = cfg.getKey();
				if (ec.getAa65di() != null) {
					mensagens.add("A empresa " + nome(empresa) + " usa a empresa " + nome(ec) + ", inativa, como centralizadora de " + tabela + ".");
					continue;
				}
				VariaveisDoSistemaBO.EmpresasCentralizadoras daEc = mapas.get(ec.getAa65id());
				Aa65 ecDaEc = daEc == null ? null : daEc.get(tabela);
				if (ecDaEc != null && !ecDaEc.getAa65id().equals(ec.getAa65id())) {
					mensagens.add("A empresa " + nome(empresa) + " usa a empresa " + nome(ec) + " como centralizadora de " + tabela
							+ ", mas a empresa " + nome(ec) + " usa a empresa " + nome(ecDaEc) + " para esta tabela.");
				}
			}
		}
		return mensagens;
	}

	private static String nome(Aa65 e) {
		return e.getAa65codigo() + "-" + e.getAa65na();
	}
}
