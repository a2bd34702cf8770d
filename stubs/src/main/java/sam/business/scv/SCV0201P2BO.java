// Stand-in for the core library's SCV0201P2BO: the simplified entry of item requests (SI, Cb02), one request per cost centre, nature and business unit.
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;

public class SCV0201P2BO extends ProcessoMultitec {

	/**
	 * The rows (ab50id, quantidade, dataUtilizacao, ab20id, ab40id, ab36id, obs) grouped by cost centre, nature and business unit: each group
	 * becomes a new request (created, status 0) of the date and requester given, numbered after the company's last one, with one item per
	 * row. The requests' numbers and dates, as the documents generated.
	 */
	public List<String> gerarSolicitacoesItensByInclusaoSimplificada(Date data, String solicitante, MultiMap itens) {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		Map<String, Cb02> grupos = new LinkedHashMap<String, Cb02>();
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < itens.size(); i++) {
			Long ab20 = itens.getValorLong(i, "ab20id");
			Long ab40 = itens.getValorLong(i, "ab40id");
			Long ab36 = itens.getValorLong(i, "ab36id");
			String chave = ab20 + "|" + ab40 + "|" + ab36;
			Cb02 cb02 = grupos.get(chave);
			if (cb02 == null) {
				cb02 = new Cb02();
				cb02.setCb02data(data);
				cb02.setCb02solicitante(solicitante);
				cb02.setCb02status(0);
				cb02.setAb20(ab20 == null ? null : sam.dao.kernel.Persistencia.get(Ab20.class, ab20));
				cb02.setAb40(ab40 == null ? null : sam.dao.kernel.Persistencia.get(Ab40.class, ab40));
				cb02.setAb36(ab36 == null ? null : sam.dao.kernel.Persistencia.get(Ab36.class, ab36));
				cb02.setAa30(getVariaveisDoSistema().getUsuarioLogado());
				cb02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				grupos.put(chave, cb02);
			}
			Cb021 cb021 = new Cb021();
			Long ab50 = itens.getValorLong(i, "ab50id");
			cb021.setAb50(ab50 == null ? null : sam.dao.kernel.Persistencia.get(Ab50.class, ab50));
			cb021.setCb021qt(itens.getValorDecimal(i, "quantidade"));
			cb021.setCb021dtutil(itens.getValorDate(i, "dataUtilizacao"));
			cb021.setCb021obs(itens.getValorString(i, "obs"));
			cb02.addToCb021s(cb021);
		}
		List<String> geradas = new ArrayList<String>();
		for (Cb02 cb02 : grupos.values()) {
			cb02.setCb02num(RootDAO.factory.getCb02DAO().findUltimoNumLcto());
			sql.saveOrUpdate(cb02);
			geradas.add("Solicitação de Itens " + cb02.getCb02num() + " de " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(data));
		}
		return geradas;
	}
}
