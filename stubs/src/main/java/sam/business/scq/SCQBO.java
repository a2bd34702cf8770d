// Stand-in for the core library's business object of the quality-control module (inspection fiches Bb10).
package sam.business.scq;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.business.sce.Bc02BO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab508;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.scq.Bb10;
import sam.vo.scq.Bb101;
import sam.vo.scq.Bb102;
import sam.vo.scq.Bb103;
import sam.vo.spp.Ba111;

public class SCQBO extends ProcessoMultitec {

	/** Parameter (Aa301) that marks the users who approve inspection fiches. */
	public static final String APROVACAO = "FICHAINSPECAO";

	private Bb10DAO dao() {
		return RootDAO.factory.getBb10DAO();
	}

	/** Where on the approval date range (bb10dtaprovdata); empty without dates. */
	public ParametrosWhere getWhereDataAprov(Date inicial, Date fim) {
		return whereDatas("bb10dtaprovdata", "dtAprov", inicial, fim);
	}

	/** Where on the closing date range (bb10dtenc); empty without dates. */
	public ParametrosWhere getWhereDataEncerramento(Date inicial, Date fim) {
		return whereDatas("bb10dtenc", "dtEnc", inicial, fim);
	}

	/** Without a start date the range is open below, so fiches without the date (not approved / not closed yet) are kept. */
	private static ParametrosWhere whereDatas(String coluna, String nome, Date inicial, Date fim) {
		ParametrosWhere w = new ParametrosWhere();
		if (inicial != null) w.addWhere("AND", coluna + " >= :" + nome + "Ini", nome + "Ini", inicial);
		if (fim != null) {
			if (inicial != null) w.addWhere("AND", coluna + " <= :" + nome + "Fim", nome + "Fim", fim);
			else w.addWhere("AND", "(" + coluna + " IS NULL OR " + coluna + " <= :" + nome + "Fim)", nome + "Fim", fim);
		}
		return w;
	}

	/**
	 * A new fiche of the item: next number, today, status "criada", control by series when the item is controlled by series (else by lot),
	 * the sample (the item's sample rate of the quantity, else all of it) and tolerance (the item's tolerance rate of the sample), the items
	 * of the item's specification (without a sample of their own) and one approval row per approver.
	 */
	public Bb10 novaFicha(Ab50 item, Decimal qt, Integer idAa29) {
		if (item == null) throw new ValidacaoException("Item não informado para a ficha de inspeção.");
		VariaveisDoSistemaVO v = getVariaveisDoSistema();
		Date agora = VariaveisDoSistemaVO.getTime();
		Bb10 bb10 = new Bb10();
		bb10.setAa65(v.getEmpresaAtiva());
		bb10.setBb10num(dao().findProximoNumero());
		bb10.setBb10data(agora);
		bb10.setBb10dtlct(agora);
		bb10.setBb10hrlct(new Time(agora.getTime()));
		bb10.setAa30ByBb10userlct(v.getUsuarioLogado());
		bb10.setAb50(item);
		bb10.setBb10qt(qt);
		bb10.setBb10status(Bb10DAO.CRIADA);
		bb10.setBb10loteserie(item.getAb50loteserie() != null && item.getAb50loteserie().intValue() == 2 ? 1 : 0);
		Decimal amostra = qt == null ? new Decimal(0) : item.getAb50txamostra() == null || item.getAb50txamostra().signum() == 0 ? qt
				: qt.multiply(item.getAb50txamostra()).divide(new Decimal(100), 6, java.math.RoundingMode.HALF_UP);
		bb10.setBb10qtamostra(amostra);
		bb10.setBb10qttolera(item.getAb50txtolera() == null ? new Decimal(0) : amostra.multiply(item.getAb50txtolera()).divide(new Decimal(100), 6, java.math.RoundingMode.HALF_UP));
		Aa29 espec = null;
		if (idAa29 != null) espec = RootDAO.factory.getAa29DAO().get(idAa29.longValue());
		if (espec == null) {
			for (Ab508 ab508 : item.getAb508s()) {
				Aa29 a = ab508.getAa29();
				if (a != null && a.getAa29di() == null) { espec = a; break; }
			}
		}
		if (espec == null) throw new ValidacaoException("O item " + item.getAb50codigo() + " não possui especificação de qualidade.");
		for (Aa291 campo : espec.getAa291s()) {
			Bb101 bb101 = new Bb101();
			bb101.setAa291(campo);
			bb101.setBb101status(0);
			bb101.setBb101qtamostra(new Decimal(0));
			bb101.setBb101qttolera(new Decimal(0));
			bb10.addToBb101s(bb101);
		}
		for (Aa30 aprovador : RootDAO.factory.getAa30DAO().findUserByAprovacao(APROVACAO)) {
			Bb103 bb103 = new Bb103();
			bb103.setAa30(aprovador);
			bb10.addToBb103s(bb103);
		}
		return bb10;
	}

	/** One fiche per stock entry (Bc02 ids), for its item and quantity. */
	public void incluirFichas(List<Object> bc02ids) throws Exception {
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			for (Object id : bc02ids) {
				verificaCancelamento();
				Bc02 bc02 = RootDAO.factory.getBc02DAO().get(((Number) id).longValue());
				if (bc02 == null) continue;
				setMensagem("Incluindo ficha do lançamento " + bc02.getBc02num());
				Bb10 bb10 = novaFicha(bc02.getAb50ByBc02item(), bc02.getBc02qt(), null);
				bb10.setBc02(bc02);
				dao.saveOrUpdate(bb10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** One fiche per production subdocument (rows ba111id, qtdeASerConsiderada, aa29id). */
	public void incluirFichasBySubDocumentosSPP(MultiMap map) throws Exception {
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			for (int i = 0; i < map.size(); i++) {
				verificaCancelamento();
				Ba111 ba111 = RootDAO.factory.getBa111DAO().get(map.getValorLong(i, "ba111id"));
				if (ba111 == null) continue;
				Long idAa29 = map.getValorLong(i, "aa29id");
				Bb10 bb10 = novaFicha(ba111.getAb50(), map.getValorDecimal(i, "qtdeASerConsiderada"), idAa29 == null ? null : Integer.valueOf(idAa29.intValue()));
				bb10.setBa111(ba111);
				dao.saveOrUpdate(bb10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** The approver's approval of the fiche; when every approver has approved, the fiche is approved (bb10dtaprovdata). */
	public void aprovarFichaInspecao(Bb10 bb10, Aa30 aprovador, Aa30 autorizou) throws Exception {
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			aprova(bb10.getBb10id(), aprovador, null, null);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private void aprova(Long bb10id, Aa30 aprovador, Integer status, String just) {
		Bb10 bb10 = dao().get(bb10id);
		if (bb10 == null) throw new ValidacaoException("Ficha de inspeção não encontrada.");
		if (bb10.getBb10dtaprovdata() != null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " já está aprovada.");
		Date agora = VariaveisDoSistemaVO.getTime();
		boolean achou = false, pendente = false;
		for (Bb103 bb103 : bb10.getBb103s()) {
			if (aprovador != null && bb103.getAa30() != null && aprovador.getAa30id().equals(bb103.getAa30().getAa30id())) {
				bb103.setBb103data(agora);
				achou = true;
			}
			if (bb103.getBb103data() == null) pendente = true;
		}
		if (!achou) throw new ValidacaoException("O usuário não é aprovador da ficha de inspeção " + bb10.getBb10num() + ".");
		if (status != null) bb10.setBb10status(status);
		if (just != null) bb10.setBb10just(just);
		if (!pendente) bb10.setBb10dtaprovdata(agora);
		dao().saveOrUpdate(bb10);
	}

	/** The user's approval of each fiche (rows bb10id, status, justificativa). */
	public void aprovarFichasInspecao(MultiMap aprovacoes, Aa30 usuario, Aa30 aprovador) throws Exception {
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			for (int i = 0; i < aprovacoes.size(); i++) {
				verificaCancelamento();
				Integer status = aprovacoes.getValorInteger(i, "status");
				String just = aprovacoes.getValorString(i, "justificativa");
				if (status != null && status > Bb10DAO.VALIDADA && (just == null || just.trim().length() == 0))
					throw new ValidacaoException("Informe a justificativa da ficha rejeitada/restrita.");
				aprova(aprovacoes.getValorLong(i, "bb10id"), usuario, status, just);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** Undoes the approval of the fiches (not closed ones): approval date and approvers' dates cleared. */
	public void desaprovarFichasInspecao(List<Long> fichas) throws Exception {
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			for (Long id : fichas) {
				verificaCancelamento();
				Bb10 bb10 = dao.get(id);
				if (bb10 == null) continue;
				if (bb10.getBb10dtenc() != null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " já está encerrada.");
				bb10.setBb10dtaprovdata(null);
				for (Bb103 bb103 : bb10.getBb103s()) bb103.setBb103data(null);
				dao.saveOrUpdate(bb10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Closes an approved fiche: date, time and user of closing, and its stock destinations (rows ab59saida, ab59entrada, quantidade, ab54,
	 * ab19, lote, serie, just). Each row posts, through Bc02BO, an exit of its quantity from where the fiche's item entered the quality
	 * control (local, status, lot and serial of the fiche's movement bb10scq) under the row's exit code, and an entry into the row's
	 * local, status, lot and serial under its entry code.
	 */
	public void encerramentoFichaInspecao(Long bb10id, MultiMap destinos, Date data, Time hora) throws Exception {
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			Bb10 bb10 = dao.get(bb10id);
			if (bb10 == null) throw new ValidacaoException("Ficha de inspeção não encontrada.");
			if (bb10.getBb10dtaprovdata() == null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " não está aprovada.");
			if (bb10.getBb10dtenc() != null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " já está encerrada.");
			Decimal total = new Decimal();
			for (int i = 0; i < destinos.size(); i++) {
				Bb102 bb102 = new Bb102();
				bb102.setAb54((Ab54) destinos.getValueAt(i, "ab54"));
				bb102.setAb19((Ab19) destinos.getValueAt(i, "ab19"));
				bb102.setBb102qt(destinos.getValorDecimal(i, "quantidade"));
				bb102.setBb102lote(destinos.getValorString(i, "lote"));
				bb102.setBb102serie(destinos.getValorString(i, "serie"));
				bb102.setBb102just(destinos.getValorString(i, "just"));
				bb102.setBb102data(data);
				if (bb102.getBb102qt() != null) total = total.add(bb102.getBb102qt());
				bb10.addToBb102s(bb102);
			}
			if (bb10.getBb10qt() != null && total.compareTo(bb10.getBb10qt()) > 0)
				throw new ValidacaoException("A quantidade direcionada é maior que a quantidade da ficha.");
			Date dataMov = data == null ? VariaveisDoSistemaVO.getTime() : data;
			Bc02BO bc02BO = new Bc02BO();
			Bc02 origem = bb10.getBc02();
			Ab50 item = bb10.getAb50();
			for (int i = 0; i < destinos.size(); i++) {
				verificaCancelamento();
				Decimal qt = destinos.getValorDecimal(i, "quantidade");
				if (qt == null || qt.signum() == 0) continue;
				Date lancamento = bc02BO.confirmarDataLancamento(dataMov)[item != null && item.getAb50mps() != null && item.getAb50mps().intValue() != 0 ? 1 : 0];
				Bc02 saida = movimento(bb10, item, (Ab59) destinos.getValueAt(i, "ab59saida"), 1, qt, lancamento);
				if (origem != null) {
					saida.setAb19(origem.getAb19());
					saida.setAb54(origem.getAb54());
					saida.setBc02lote(origem.getBc02lote());
					saida.setBc02serie(origem.getBc02serie());
				}
				bc02BO.gravarMovimento(saida);
				Bc02 entrada = movimento(bb10, item, (Ab59) destinos.getValueAt(i, "ab59entrada"), 0, qt, lancamento);
				entrada.setAb19((Ab19) destinos.getValueAt(i, "ab19"));
				entrada.setAb54((Ab54) destinos.getValueAt(i, "ab54"));
				entrada.setBc02lote(destinos.getValorString(i, "lote"));
				entrada.setBc02serie(destinos.getValorString(i, "serie"));
				bc02BO.gravarMovimento(entrada);
			}
			bb10.setBb10dtenc(dataMov);
			bb10.setBb10hrenc(hora == null ? new Time(System.currentTimeMillis()) : hora);
			bb10.setAa30ByBb10userenc(getVariaveisDoSistema().getUsuarioLogado());
			dao.saveOrUpdate(bb10);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** A stock movement of the fiche's item under the code (bc02mov 0 enters, 1 leaves), described as the fiche's closing. */
	static Bc02 movimento(Bb10 bb10, Ab50 item, Ab59 codigo, int mov, Decimal qt, Date data) {
		if (codigo == null) throw new ValidacaoException("Necessário informar o código de movimentação de " + (mov == 0 ? "entrada no SCE." : "saída do SCQ."));
		Bc02 bc02 = new Bc02();
		bc02.setAb50ByBc02item(item);
		bc02.setAb59(codigo);
		bc02.setBc02mov(mov);
		bc02.setBc02qt(qt);
		bc02.setBc02data(data);
		bc02.setBc02descrmov("Encerramento da ficha de inspeção " + bb10.getBb10num());
		return bc02;
	}

	/** Deletes the fiches of the filters that are not approved yet (with their items and approval rows). */
	public void eliminarFichasInspecao(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens) throws Exception {
		Bb10DAO dao = dao();
		sam.types.ListResultSet rs = dao.findBetweenFichasAndNumeroAndItem(numIni, numFim, dataIni, dataFim, mps, whereItens);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) {
			if (rs.getObject(i, "bb10dtaprovdata") == null) ids.add(rs.getLong(i, "bb10id"));
		}
		if (ids.isEmpty()) throw new ValidacaoException("Não foram encontradas fichas de inspeção não aprovadas para eliminar.");
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				Bb10 bb10 = dao.get(id);
				setMensagem("Eliminando ficha " + bb10.getBb10num());
				dao.delete(bb10);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** Saves the results of the fiche's specifications (the given Bb101 replace those of the fiche), its status and justification. */
	public void gravarEspecificacoes(Bb10 bb10, List<Bb101> bb101s, int status, String justificativa) throws Exception {
		if (bb10 == null) throw new ValidacaoException("Ficha de inspeção não encontrada.");
		if (bb10.getBb10dtaprovdata() != null) throw new ValidacaoException("A ficha de inspeção " + bb10.getBb10num() + " já está aprovada.");
		Bb10DAO dao = dao();
		dao.beginTransaction();
		try {
			for (Bb101 bb101 : bb101s) {
				verificaCancelamento();
				bb10.getBb101s().remove(bb101);
				bb10.addToBb101s(bb101);
			}
			bb10.setBb10status(status);
			bb10.setBb10just(justificativa);
			dao.saveOrUpdate(bb10);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * The inspection fiches of the rows (bb10id) printed with the layout file idm: one line per specification of each fiche.
	 * A .jasper layout that exists is filled with those lines; any other layout gives the plain columnar report of them.
	 */
	public net.sf.jasperreports.engine.JasperPrint getDadosIDMFichaInspecao(MultiMap fichas, String idm) throws Exception {
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < fichas.size(); i++) {
			Long id = fichas.getValorLong(i, "bb10id");
			if (id != null) ids.add(id);
		}
		if (ids.isEmpty()) throw new ValidacaoException("Não foram encontradas fichas de inspeção para imprimir.");
		sam.types.ListResultSet rs = dao().findEspecificacoesByIds(ids);
		List<java.util.Map<String, Object>> linhas = new ArrayList<java.util.Map<String, Object>>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			java.util.Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
			l.put("Ficha", rs.getInteger(i, "bb10num"));
			l.put("Data", rs.getDate(i, "bb10data"));
			l.put("Item", rs.getString(i, "ab50codigo"));
			l.put("Descrição", rs.getString(i, "aa50na"));
			l.put("Quantidade", rs.getDecimal(i, "bb10qt"));
			l.put("Status", rs.getInteger(i, "bb10status"));
			l.put("Especificação", rs.getString(i, "aa291label"));
			l.put("Mínimo", rs.getString(i, "bb101vlrminconf"));
			l.put("Máximo", rs.getString(i, "bb101vlrmaxconf"));
			l.put("Qtde Conforme", rs.getDecimal(i, "bb101qtconf"));
			l.put("Qtde Não Conforme", rs.getDecimal(i, "bb101qtnconf"));
			linhas.add(l);
		}
		java.util.Map<String, Object> parametros = new java.util.HashMap<String, Object>();
		java.io.File arquivo = idm == null ? null : new java.io.File(idm);
		if (arquivo != null && arquivo.isFile() && idm.toLowerCase().endsWith(".jasper")) {
			return net.sf.jasperreports.engine.JasperFillManager.fillReport(idm, parametros,
					new net.sf.jasperreports.engine.data.JRMapCollectionDataSource(new ArrayList<java.util.Map<String, ?>>(linhas)));
		}
		return sam.kernel.util.ReportUtils.gerarRelatorioColunar("Ficha de Inspeção", parametros, linhas);
	}

	/** Deletes the inspection fiches (Bb10) made from the stock posting. */
	public void excluirFichasInspecaoByLctoSCE(Long bc02id) {
		for (Bb10 bb10 : new sam.business.kernel.ConsultaSQL().listar(Bb10.class, "WHERE bb10scq = :id", "id", bc02id)) RootDAO.factory.getBb10DAO().delete(bb10);
	}
}
