// Stand-in for the core library's SRF3001BO: the document print (IDM, e.g. the DANFe) of invoices (Ea01 and their items Ea011).
package sam.business.srf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.kernel.ConsultaSQL;
import sam.business.kernel.Relatorios;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SRF3001BO extends ProcessoMultitec {

	/**
	 * The print of the documents listed in irm (column ea01id, as Ea012DAO.findIdsAndPcdNfEmitirByIdDocumento
	 * gives them): one row per item (Ea011, by sequence) with the document's values (prefix "doc_")
	 * and the item's, filled into the template caminhoIDM (a file path or a report name), or the
	 * plain columnar report when the template is missing. The print is also added to impressoes
	 * (the prints waiting to be printed), when given.
	 */
	public JasperPrint criaDadosIDMDocumento(ListResultSet irm, String caminhoIDM, int copia, List<JasperPrint> impressoes) throws Exception {
		List<Long> ids = new ArrayList<>();
		if (irm != null) {
			for (int i = 0; i < irm.size(); i++) {
				Object id = irm.getObject(i, "ea01id");
				if (id != null) ids.add(((Number) id).longValue());
			}
		}
		return criaDados(ids, caminhoIDM, impressoes);
	}

	/** As above, for one document (Ea01 id). */
	public JasperPrint criaDadosIDMDocumento(Long ea01id, String caminhoIDM, int copia, List<JasperPrint> impressoes) throws Exception {
		List<Long> ids = new ArrayList<>();
		if (ea01id != null) ids.add(ea01id);
		return criaDados(ids, caminhoIDM, impressoes);
	}

	private JasperPrint criaDados(List<Long> ids, String caminhoIDM, List<JasperPrint> impressoes) throws Exception {
		if (ids.isEmpty()) {
			throw new ValidacaoException("Nenhum documento informado para a impressão");
		}
		ConsultaSQL sql = new ConsultaSQL();
		String colDoc = ConsultaSQL.colunaDono(Ea01.class, Ea011.class);
		if (colDoc == null) colDoc = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Ea011.class, Ea01.class), Ea011.class, "documento (Ea01)");
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Long id : ids) {
			verificaCancelamento();
			Ea01 ea01 = sql.unicoDe(Ea01.class, "WHERE ea01id = :id", "id", id);
			if (ea01 == null) {
				throw new ValidacaoException("Documento não encontrado (id " + id + ")");
			}
			setMensagem("Preparando impressão do documento " + ea01.getEa01num());
			Map<String, Object> doc = new LinkedHashMap<>();
			for (Map.Entry<String, Object> e : Relatorios.valores(ea01).entrySet()) {
				doc.put("doc_" + e.getKey(), e.getValue());
			}
			List<Ea011> itens = sql.listar(Ea011.class, "WHERE " + colDoc + " = :id ORDER BY ea011seq, ea011id", "id", id);
			if (itens.isEmpty()) {
				linhas.add(doc);
			}
			for (Ea011 item : itens) {
				Map<String, Object> linha = new LinkedHashMap<>(doc);
				linha.putAll(Relatorios.valores(item));
				linhas.add(linha);
			}
		}
		Map<String, Object> parametros = new LinkedHashMap<>();
		parametros.put("TITULO_RELATORIO", "Documento");
		JasperPrint print = Relatorios.gerar(caminhoIDM, parametros, linhas);
		if (impressoes != null) {
			impressoes.add(print);
		}
		return print;
	}

	/** The print of the orders of the lots (Ea10 ids), in each lot's sequence, with the template caminhoIDM. */
	public JasperPrint getDadosIDMDocumento(Long[] lotes, int copia, String caminhoIDM) throws Exception {
		List<Long> ids = new ArrayList<>();
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ea101pedido FROM Ea101 WHERE " + ConsultaSQL.colunaDono(sam.vo.srf.Ea10.class, sam.vo.srf.Ea101.class)
				+ " IN (:lotes) ORDER BY " + ConsultaSQL.colunaDono(sam.vo.srf.Ea10.class, sam.vo.srf.Ea101.class) + ", ea101seq", "lotes", java.util.Arrays.asList(lotes));
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ea101pedido"));
		return criaDados(ids, caminhoIDM, null);
	}
}
