// Stand-in for the core library's Ga10BO: shipment loads (Ga10: creation, check-out, approval, check-in, annotations, deletion) and the occurrence/vehicle links of the expedition module.
package sam.business.sge;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga01DAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.sge.Ga01;
import sam.vo.sge.Ga011;

public class Ga10BO extends ProcessoMultitec {

	/**
	 * Links every vehicle of the vehicle range to every occurrence of the grouping within the occurrence range;
	 * links that already exist are kept.
	 */
	public void efetuarManutencaoOcorrenciasVeiculos(Long aa90id, ParametrosWhere whereGa01, ParametrosWhere whereAa85) throws Exception {
		Ga01DAO ga01DAO = RootDAO.factory.getGa01DAO();
		List<Ga01> ocorrencias = ga01DAO.findByAgrupamentoAndWhere(aa90id, whereGa01);
		List<Aa85> veiculos = ga01DAO.findVeiculosByWhere(whereAa85);
		ga01DAO.beginTransaction();
		try {
			for (Ga01 ga01 : ocorrencias) {
				verificaCancelamento();
				setMensagem("Ocorrência " + ga01.getGa01codigo());
				boolean alterou = false;
				for (Aa85 aa85 : veiculos) {
					boolean existe = false;
					for (Ga011 ga011 : ga01.getGa011s()) {
						if (ga011.getAa85() != null && aa85.getAa85id().equals(ga011.getAa85().getAa85id())) { existe = true; break; }
					}
					if (existe) continue;
					Ga011 ga011 = new Ga011();
					ga011.setAa85(aa85);
					ga01.addToGa011s(ga011);
					alterou = true;
				}
				if (alterou) ga01DAO.saveOrUpdate(ga01);
			}
			ga01DAO.commit();
		} catch (Exception e) {
			ga01DAO.rollback();
			throw e;
		}
	}

	// ================================================================ loads

	private final sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();

	private static sam.vo.cas.Aa30 usuario() {
		return sam.vo.VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
	}

	private static java.util.Date hoje() {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.set(java.util.Calendar.HOUR_OF_DAY, 0);
		c.set(java.util.Calendar.MINUTE, 0);
		c.set(java.util.Calendar.SECOND, 0);
		c.set(java.util.Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	private static java.sql.Time agora() {
		return new java.sql.Time((System.currentTimeMillis() / 1000) * 1000);
	}

	private sam.vo.sge.Ga10 carga(Long ga10id) throws sam.kernel.exceptions.ValidacaoException {
		sam.vo.sge.Ga10 ga10 = ga10id == null ? null : sql.unicoDe(sam.vo.sge.Ga10.class, "WHERE ga10id = :id", "id", ga10id);
		if (ga10 == null) throw new sam.kernel.exceptions.ValidacaoException("Carga não encontrada.");
		return ga10;
	}

	/**
	 * A new load of the grouping for the vehicle (next number, created now, driver, CPF and orientations), with the grouping's load
	 * default occurrences (ga01carga 1) that apply to the vehicle (no vehicles linked, or the vehicle among them) at their default value.
	 * With somenteDisponiveis the vehicle must have no open load of the grouping.
	 */
	public void criarCarga(Long aa90id, Aa85 veiculo, String motorista, String cpf, String orienta, boolean somenteDisponiveis) throws Exception {
		if (veiculo == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o veículo.");
		if (somenteDisponiveis && !RootDAO.factory.getAa85DAO().isVeiculoDisponivelByAgrupamento(veiculo.getAa85id(), aa90id))
			throw new sam.kernel.exceptions.ValidacaoException("Somente pode ser criada carga para veículo disponível.");
		verificaCancelamento();
		setMensagem("Criando carga");
		sql.beginTransaction();
		try {
			sam.vo.sge.Ga10 ga10 = new sam.vo.sge.Ga10();
			ga10.setAa90(sql.unicoDe(sam.vo.cas.Aa90.class, "WHERE aa90id = :id", "id", aa90id));
			ga10.setAa85(veiculo);
			ga10.setGa10num(RootDAO.factory.getGa10DAO().findProximoNumero(aa90id));
			ga10.setGa10datacria(hoje());
			ga10.setGa10motorista(motorista);
			ga10.setGa10cpf(cpf);
			ga10.setGa10orienta(orienta);
			sql.saveOrUpdate(ga10);
			for (Ga01 ga01 : RootDAO.factory.getGa01DAO().findOcorrenciasDefaultCargaByAgrup(aa90id, veiculo.getAa85id())) {
				sam.vo.sge.Ga101 ga101 = new sam.vo.sge.Ga101();
				ga101.setGa10(ga10);
				ga101.setGa01(ga01);
				ga101.setGa101stat(0);
				ga101.setGa101valor(ga01.getGa01valor());
				sql.saveOrUpdate(ga101);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Deletes the loads with their documents' entries, occurrences, values, approvals and annotations; aguardandoCheckOut refuses loads already checked out. */
	public void excluirCargas(List<Long> ga10ids, boolean aguardandoCheckOut) throws Exception {
		if (ga10ids == null || ga10ids.isEmpty()) return;
		sql.beginTransaction();
		try {
			for (Long id : ga10ids) {
				verificaCancelamento();
				sam.vo.sge.Ga10 ga10 = carga(id);
				setMensagem("Excluindo carga " + ga10.getGa10num());
				if (aguardandoCheckOut && ga10.getGa10dataout() != null)
					throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " já teve check-out.");
				sql.executar("DELETE FROM Ga1021 WHERE ga1021docum IN (SELECT ga102id FROM Ga102 WHERE ga102ga10 = :id)", "id", id);
				sql.executar("DELETE FROM Ga1022 WHERE ga1022docum IN (SELECT ga102id FROM Ga102 WHERE ga102ga10 = :id)", "id", id);
				sql.executar("DELETE FROM Ga102 WHERE ga102ga10 = :id", "id", id);
				sql.executar("DELETE FROM Ga101 WHERE ga101ga10 = :id", "id", id);
				sql.executar("DELETE FROM Ga103 WHERE ga103ga10 = :id", "id", id);
				sql.executar("DELETE FROM Ga104 WHERE ga104ga10 = :id", "id", id);
				sql.executar("DELETE FROM Ga10 WHERE ga10id = :id", "id", id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private void gravarOcorrencias(sam.vo.sge.Ga10 ga10, java.util.Set<sam.vo.sge.Ga101> ga101s) {
		java.util.List<Long> manter = new java.util.ArrayList<Long>();
		manter.add(-1L);
		if (ga101s != null) for (sam.vo.sge.Ga101 o : ga101s) {
			o.setGa10(ga10);
			sql.saveOrUpdate(o);
			manter.add(o.getGa101id());
		}
		sql.executar("DELETE FROM Ga101 WHERE ga101ga10 = :id AND ga101id NOT IN (:manter)", "id", ga10.getGa10id(), "manter", manter);
	}

	@SuppressWarnings("unchecked")
	private void gravarOcorrenciasDoc(sam.vo.sge.Ga102 ga102, Object ocorrencias) {
		java.util.List<Long> manter = new java.util.ArrayList<Long>();
		manter.add(-1L);
		if (ocorrencias != null) for (sam.vo.sge.Ga1021 o : (java.util.Collection<sam.vo.sge.Ga1021>) ocorrencias) {
			o.setGa102(ga102);
			sql.saveOrUpdate(o);
			manter.add(o.getGa1021id());
		}
		sql.executar("DELETE FROM Ga1021 WHERE ga1021docum = :id AND ga1021id NOT IN (:manter)", "id", ga102.getGa102id(), "manter", manter);
	}

	private void excluirDocsCarga(java.util.Collection<Long> ga102ids) {
		if (ga102ids == null || ga102ids.isEmpty()) return;
		sql.executar("DELETE FROM Ga1021 WHERE ga1021docum IN (:ids)", "ids", ga102ids);
		sql.executar("DELETE FROM Ga1022 WHERE ga1022docum IN (:ids)", "ids", ga102ids);
		sql.executar("DELETE FROM Ga102 WHERE ga102id IN (:ids)", "ids", ga102ids);
	}

	/**
	 * The load's check-out: return forecast, driver, CPF, orientations, kilometres out and the date and time of the labels' conference
	 * (SGE1010P1; none when it was not done), dated now by the session user; its occurrences
	 * (those left out are deleted); its documents (key the document id: ga102id, ga1021s, doc, orienta and the carriers and freight
	 * ea012despacho, ea012despfrete, ea012redespacho, ea012despfretered written to the document's additional data), each kept with the
	 * document's non-zero value fields (ea01vlrN) as Ga1022 (field number, value); the entries of ga102idsExclusao and those of the documents
	 * that docs no longer holds go. One approval (Ga104) is opened for
	 * each user of the CHECKOUT approval; with none the check-out is approved at once.
	 */
	public void gravarCheckOut(sam.vo.sge.Ga10 carga, java.util.Date dataretp, java.sql.Time horaretp, String motorista, String cpf, String orienta, Integer kmout,
			java.util.Set<sam.vo.sge.Ga101> ga101s, sam.kernel.util.MultiKeyMap docs, java.util.Set<Long> ga102idsExclusao, java.util.Date dataHoraConferencia) throws Exception {
		if (carga == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a carga.");
		if (docs == null || docs.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Não há documentos nesta carga para realizar o check-out.");
		sql.beginTransaction();
		try {
			sam.vo.sge.Ga10 ga10 = carga(carga.getGa10id());
			if (ga10.getGa10datain() != null) throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " já teve check-in.");
			setMensagem("Check-out da carga " + ga10.getGa10num());
			ga10.setGa10dataretp(dataretp);
			ga10.setGa10horaretp(horaretp);
			ga10.setGa10motorista(motorista);
			ga10.setGa10cpf(cpf);
			ga10.setGa10orienta(orienta);
			ga10.setGa10kmout(kmout);
			ga10.setGa10dtconf(dataHoraConferencia);
			ga10.setGa10dataout(hoje());
			ga10.setGa10horaout(agora());
			ga10.setGa10userout(usuario());
			ga10.setGa10dtaprovout(null);
			sql.saveOrUpdate(ga10);
			gravarOcorrencias(ga10, ga101s);
			excluirDocsCarga(ga102idsExclusao);
			java.util.List<Long> foraDaGrade = new java.util.ArrayList<Long>();
			for (sam.vo.sge.Ga102 d : sql.listar(sam.vo.sge.Ga102.class, "WHERE ga102ga10 = :id AND ga102ea01 NOT IN (:docs)", "id", ga10.getGa10id(), "docs", docs.keySet())) foraDaGrade.add(d.getGa102id());
			excluirDocsCarga(foraDaGrade);
			for (Object chave : docs.keySet()) {
				verificaCancelamento();
				Long ea01id = ((Number) chave).longValue();
				Long ga102id = docs.getValorLong(chave, "ga102id");
				sam.vo.sge.Ga102 ga102 = ga102id == null || (ga102idsExclusao != null && ga102idsExclusao.contains(ga102id)) ? null
						: sql.unicoDe(sam.vo.sge.Ga102.class, "WHERE ga102id = :id", "id", ga102id);
				if (ga102 == null || !ga10.getGa10id().equals(ga102.getGa10() == null ? null : ga102.getGa10().getGa10id())) {
					ga102 = new sam.vo.sge.Ga102();
					ga102.setGa10(ga10);
					ga102.setEa01(sql.unicoDe(sam.vo.srf.Ea01.class, "WHERE ea01id = :id", "id", ea01id));
					ga102.setGa102entrega(0);
				}
				ga102.setGa102doc(docs.getValorString(chave, "doc"));
				ga102.setGa102orienta(docs.getValorString(chave, "orienta"));
				sql.saveOrUpdate(ga102);
				gravarOcorrenciasDoc(ga102, docs.getValueAt(chave, "ga1021s"));
				sql.executar("UPDATE Ea012 SET ea012despacho = :desp, ea012despfrete = :frete, ea012redespacho = :redesp, ea012despfretered = :fretered WHERE ea012doc = :doc",
						"desp", docs.getValorLong(chave, "ea012despacho"), "frete", docs.getValorInteger(chave, "ea012despfrete"),
						"redesp", docs.getValorLong(chave, "ea012redespacho"), "fretered", docs.getValorInteger(chave, "ea012despfretered"), "doc", ea01id);
				sql.executar("DELETE FROM Ga1022 WHERE ga1022docum = :id", "id", ga102.getGa102id());
				sam.vo.srf.Ea01 ea01 = ga102.getEa01();
				for (int n = 0; ea01 != null && n < 130; n++) {
					sam.types.Decimal valor = ea01.getValor(n);
					if (valor == null || valor.compareTo(0.0) == 0) continue;
					sam.vo.sge.Ga1022 v = new sam.vo.sge.Ga1022();
					v.setGa102(ga102);
					v.setGa1022campo(n);
					v.setGa1022valor(valor);
					sql.saveOrUpdate(v);
				}
			}
			sql.executar("DELETE FROM Ga104 WHERE ga104ga10 = :id", "id", ga10.getGa10id());
			List<sam.vo.cas.Aa30> aprovadores = RootDAO.factory.getAa30DAO().findUserByAprovacao("CHECKOUT");
			for (sam.vo.cas.Aa30 aa30 : aprovadores) {
				sam.vo.sge.Ga104 ga104 = new sam.vo.sge.Ga104();
				ga104.setGa10(ga10);
				ga104.setAa30(aa30);
				sql.saveOrUpdate(ga104);
			}
			if (aprovadores.isEmpty()) {
				ga10.setGa10dtaprovout(new java.util.Date());
				sql.saveOrUpdate(ga10);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * The load's check-in: real return date and time, kilometres in, its occurrences, and each document's delivery (key the document id:
	 * ga102id, ga1021s, entrega, dtEntrega; the delivery date goes to the document, ea01dtentrega); the observation becomes an annotation
	 * (operation 3). finalizar closes the load (check-in date and time now, by the session user).
	 */
	public void gravarCheckIn(sam.vo.sge.Ga10 carga, java.util.Date dataretr, java.sql.Time horaretr, String obs, Integer kmin, java.util.Set<sam.vo.sge.Ga101> ga101s,
			sam.kernel.util.MultiKeyMap documentos, boolean finalizar) throws Exception {
		if (carga == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a carga.");
		sql.beginTransaction();
		try {
			sam.vo.sge.Ga10 ga10 = carga(carga.getGa10id());
			if (ga10.getGa10dataout() == null) throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " não teve check-out.");
			setMensagem("Check-in da carga " + ga10.getGa10num());
			ga10.setGa10dataretr(dataretr);
			ga10.setGa10horaretr(horaretr);
			ga10.setGa10kmin(kmin);
			if (finalizar) {
				ga10.setGa10datain(hoje());
				ga10.setGa10horain(agora());
				ga10.setGa10userin(usuario());
			}
			sql.saveOrUpdate(ga10);
			gravarOcorrencias(ga10, ga101s);
			if (documentos != null) for (Object chave : documentos.keySet()) {
				verificaCancelamento();
				Long ga102id = documentos.getValorLong(chave, "ga102id");
				sam.vo.sge.Ga102 ga102 = ga102id == null ? null : sql.unicoDe(sam.vo.sge.Ga102.class, "WHERE ga102id = :id", "id", ga102id);
				if (ga102 == null) continue;
				ga102.setGa102entrega(documentos.getValorInteger(chave, "entrega"));
				sql.saveOrUpdate(ga102);
				gravarOcorrenciasDoc(ga102, documentos.getValueAt(chave, "ga1021s"));
				sql.executar("UPDATE Ea01 SET ea01dtentrega = :dt WHERE ea01id = :id", "dt", documentos.getValorDate(chave, "dtEntrega"), "id", ((Number) chave).longValue());
			}
			if (obs != null && obs.trim().length() > 0) anotacao(ga10, 3, obs);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Undoes the load's check-out (its date, time, user, kilometres, conference and approvals go); refused after check-in. The justification is kept as an annotation (operation 1). */
	public void desfazerCheckOut(sam.vo.sge.Ga10 carga, String descricao) throws Exception {
		sql.beginTransaction();
		try {
			sam.vo.sge.Ga10 ga10 = carga(carga == null ? null : carga.getGa10id());
			if (ga10.getGa10datain() != null) throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " já teve check-in.");
			ga10.setGa10dataout(null);
			ga10.setGa10horaout(null);
			ga10.setGa10userout(null);
			ga10.setGa10kmout(null);
			ga10.setGa10dtconf(null);
			ga10.setGa10dtaprovout(null);
			sql.saveOrUpdate(ga10);
			sql.executar("DELETE FROM Ga104 WHERE ga104ga10 = :id", "id", ga10.getGa10id());
			anotacao(ga10, 1, descricao);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Undoes the load's check-in (its date, time, user, kilometres and real return go). The justification is kept as an annotation (operation 2). */
	public void desfazerCheckIn(sam.vo.sge.Ga10 carga, String descricao) throws Exception {
		sql.beginTransaction();
		try {
			sam.vo.sge.Ga10 ga10 = carga(carga == null ? null : carga.getGa10id());
			if (ga10.getGa10datain() == null) throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " não teve check-in.");
			ga10.setGa10datain(null);
			ga10.setGa10horain(null);
			ga10.setGa10userin(null);
			ga10.setGa10kmin(null);
			ga10.setGa10dataretr(null);
			ga10.setGa10horaretr(null);
			sql.saveOrUpdate(ga10);
			anotacao(ga10, 2, descricao);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** The approval of the load's check-out by the approver (dated now); once every approval of the load is given the check-out is approved. */
	public void aprovarCheckOut(Long ga10id, sam.vo.cas.Aa30 aprovador, sam.vo.cas.Aa30 usuarioHabilitado) throws Exception {
		sql.beginTransaction();
		try {
			aprovar(ga10id, aprovador, usuarioHabilitado);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** aprovarCheckOut for each load. */
	public void aprovarCheckOuts(List<Long> ga10ids, sam.vo.cas.Aa30 aprovador, sam.vo.cas.Aa30 usuarioHabilitado) throws Exception {
		sql.beginTransaction();
		try {
			for (Long id : ga10ids) {
				verificaCancelamento();
				aprovar(id, aprovador, usuarioHabilitado);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private void aprovar(Long ga10id, sam.vo.cas.Aa30 aprovador, sam.vo.cas.Aa30 usuarioHabilitado) throws Exception {
		if (usuarioHabilitado == null) throw new sam.kernel.exceptions.ValidacaoException("Usuário não habilitado para a aprovação.");
		sam.vo.sge.Ga10 ga10 = carga(ga10id);
		setMensagem("Aprovando check-out da carga " + ga10.getGa10num());
		if (ga10.getGa10dataout() == null) throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " não teve check-out.");
		sam.vo.sge.Ga104 ga104 = sql.unicoDe(sam.vo.sge.Ga104.class, "WHERE ga104ga10 = :id AND aa30 = :aa30 ORDER BY ga104id", "id", ga10id, "aa30", aprovador.getAa30id());
		if (ga104 == null) throw new sam.kernel.exceptions.ValidacaoException("O usuário " + aprovador.getAa30user() + " não aprova o check-out da carga " + ga10.getGa10num() + ".");
		if (ga104.getGa104data() != null) throw new sam.kernel.exceptions.ValidacaoException("O check-out da carga " + ga10.getGa10num() + " já foi aprovado por " + aprovador.getAa30user() + ".");
		ga104.setGa104data(hoje());
		ga104.setGa104hora(agora());
		sql.saveOrUpdate(ga104);
		Object pendentes = sql.valorDe("SELECT count(*) FROM Ga104 WHERE ga104ga10 = :id AND ga104data IS NULL", "id", ga10id);
		if (pendentes == null || ((Number) pendentes).intValue() == 0) {
			ga10.setGa10dtaprovout(new java.util.Date());
			sql.saveOrUpdate(ga10);
		}
	}

	/** Takes back the approval of the loads' check-outs (their approvals lose their dates); refused for a load already checked in. */
	public void desaprovarCheckOuts(List<Long> ga10ids) throws Exception {
		sql.beginTransaction();
		try {
			for (Long id : ga10ids) {
				verificaCancelamento();
				sam.vo.sge.Ga10 ga10 = carga(id);
				if (ga10.getGa10datain() != null) throw new sam.kernel.exceptions.ValidacaoException("A carga " + ga10.getGa10num() + " já teve check-in.");
				ga10.setGa10dtaprovout(null);
				sql.saveOrUpdate(ga10);
				sql.executar("UPDATE Ga104 SET ga104data = NULL, ga104hora = NULL WHERE ga104ga10 = :id", "id", id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** An annotation of the load (operation, description) by the session user, now. */
	public void incluirAnotacao(sam.vo.sge.Ga10 carga, int operacao, String descricao) throws Exception {
		sql.beginTransaction();
		try {
			anotacao(carga(carga == null ? null : carga.getGa10id()), operacao, descricao);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private void anotacao(sam.vo.sge.Ga10 ga10, int operacao, String descricao) {
		sam.vo.sge.Ga103 ga103 = new sam.vo.sge.Ga103();
		ga103.setGa10(ga10);
		ga103.setGa103operacao(operacao);
		ga103.setGa103descr(descricao);
		ga103.setGa103user(usuario());
		ga103.setGa103data(hoje());
		ga103.setGa103hora(agora());
		sql.saveOrUpdate(ga103);
	}
}
