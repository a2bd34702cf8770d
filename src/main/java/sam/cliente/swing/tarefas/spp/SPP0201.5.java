package sam.cliente.swing.tarefas.spp;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import sam.business.spp.SPP0201BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba01DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab76;
import sam.vo.spp.Ba011;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba102;
import sam.vo.spp.Ba103;

public class SPP0201 extends TelaCadastro {
	
	private TextFieldInteger txtBa10num;
	private TextFieldData txtBa10data;
	private TextFieldData txtBa10entrega;
	private TextFieldNavegacao nvgBa10tipo;
	private TextFieldDecimal txtBa10qto;
	private TextFieldDecimal txtBa10qta;
	private TextFieldString txtBa10cancmotivo;
	private TextFieldData txtBa10cancdata;
	private TextFieldString txtBa10cancuser;
	private TextArea txtBa10obs;
	private TextFieldDecimal txtBa10plancomp;
	private TextFieldDecimal txtBa10realcomp;
	private TextFieldDecimal txtBa10planproc;
	private TextFieldDecimal txtBa10realproc;
	private TextFieldDecimal txtBa10planindireto;
	private TextFieldDecimal txtBa10realindireto;
	private TextFieldDecimal txtBa10planimpostos;
	private TextFieldDecimal txtBa10realimpostos;
	private TextFieldDecimal txtBa10planunit;
	private TextFieldDecimal txtBa10realunit;
	private TextFieldDecimal txtTotalPlanejado;
	private TextFieldDecimal txtTotalReal;
	private TextFieldDecimal txtBa10contabcomp;
	private TextFieldDecimal txtBa10planmargem;
	private TextFieldDecimal txtBa10realmargem;
	private TextFieldDecimal txtPrecoVendaPlanejado;
	private TextFieldDecimal txtPrecoVendaReal;
	private TextFieldDecimal txtPerdaPlanejado;
	private TextFieldDecimal txtPerdaReal;
	private TextFieldData txtBa10dti;
	private TextFieldData txtBa10realdti;
	private TextFieldHora txtBa10hi;
	private TextFieldHora txtBa10realhi;
	private TextFieldData txtBa10dtf;
	private TextFieldData txtBa10realdtf;
	private TextFieldHora txtBa10hf;
	private TextFieldHora txtBa10realhf;
	private TextFieldInteger nvgBa10docorigem;
	private TextFieldData txtBa10dataOrigem;
	private TextFieldInteger nvgBa10plano;
	private TextFieldData txtBa10dataPlano;
	private TextFieldString txtDescricaoPlano;
	private ComboBox cmbBa10stat;
	private PanelRadioMPS pnlMps;
	private TextFieldNavegacao nvgBa10comp;
	private TextFieldInteger txtFormula;
	private TextArea txtBa10descr;
	private Spread sprBa103s;
	private ComboBox cmbBa10mesclar;
	private TextFieldString txtBa10serie;
	private TextFieldString txtBa10lote;
	private CheckBox chkBa10ajusteqtfixa;
	private Spread sprBa101s;
	private Spread sprBa102s;
	private TextFieldDecimal txtTotalQtdeProduzida;
	private TextArea txtAb76procedim;
	
	private ControleDeNavegacao controleBa10tipo;
	private ControleDeNavegacao controleBa10tipoOrigem;
	private ControleDeNavegacao controleBa10comp;
	private ControleDeNavegacao controleBa10ent;
	
	private Ba10DAO ba10Dao;
	private Ba01DAO ba01Dao;
	private Ba011DAO ba011Dao;
	private Ab01DAO ab01Dao;
	private Ba111DAO ba111Dao;
	
	private SPP0201BO bo;
	private Ab50LBO ab50LBO;

	private Long idDocumento;

	private Decimal numDocProdAutom;
	private Decimal ctrlLoteOpcao;
	private Decimal ctrlLoteSerie;
	private Decimal qta;

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {

		Ba10 ba10;
		if (idDocumento != null) {
			ba10 = ba10Dao.get(idDocumento);
			idDocumento = null;
		} else {
			ba10 = (Ba10) multitec;
		}
		
		controleBa10tipo.setObjetoIdTextFieldNavegacao(ba10.getAb15() == null ? null : ba10.getAb15().getAb15id());
		txtBa10num.setValor(ba10.getBa10num());
		txtBa10data.setValor(ba10.getBa10data());
		
		Ab76 ab76 = ba10.getAb76();
		if(ab76 != null && ab76.getAb50() != null){
			if(ab76.getAb50().getAb50mps().equals(1)){
				pnlMps.getRdoProduto().setSelected(true);
			} else {
				pnlMps.getRdoServico().setSelected(true);
			}
		} else {
			pnlMps.getRdoProduto().setSelected(true);
		}
		
		controleBa10comp.setObjetoIdTextFieldNavegacao(ab76 == null ? null : ab76.getAb76id());
		txtFormula.setValor(ab76 == null ? null : ab76.getAb76formula());
		txtBa10descr.setValor(ba10.getBa10descr());
		controleBa10ent.setObjetoIdTextFieldNavegacao(ba10.getAb80() == null ? null : ba10.getAb80().getAb80id());
		txtBa10entrega.setValor(ba10.getBa10entrega());
		txtBa10qto.setValor(ba10.getBa10qto());
		txtBa10qta.setValor(ba10.getBa10qta());
		qta = ba10.getBa10qta();
		txtBa10plancomp.setValor(ba10.getBa10plancomp());
		txtBa10planproc.setValor(ba10.getBa10planproc());
		txtBa10planindireto.setValor(ba10.getBa10planindireto());
		txtBa10planmargem.setValor(ba10.getBa10planmargem());
		txtBa10planimpostos.setValor(ba10.getBa10planimpostos());
		txtBa10planunit.setValor(ba10.getBa10planunit());
		txtBa10realcomp.setValor(ba10.getBa10realcomp());
		txtBa10realproc.setValor(ba10.getBa10realproc());
		txtBa10realindireto.setValor(ba10.getBa10realindireto());
		txtBa10realmargem.setValor(ba10.getBa10realmargem());
		txtBa10realimpostos.setValor(ba10.getBa10realimpostos());
		txtBa10realunit.setValor(ba10.getBa10realunit());
		txtBa10cancdata.setValor(ba10.getBa10cancdata());
		txtBa10cancuser.setValor(ba10.getBa10cancuser());
		txtBa10cancmotivo.setValor(ba10.getBa10cancmotivo());
		txtBa10contabcomp.setValor(ba10.getBa10contabcomp());
		txtAb76procedim.setValor(ba10.getBa10procedim());
		txtTotalPlanejado.setValor(ba10.getBa10plantotal());
		txtTotalReal.setValor(ba10.getBa10realtotal());
		
		txtPrecoVendaPlanejado.setValor(ba10.getBa10planprecovda());
		txtPrecoVendaReal.setValor(ba10.getBa10realprecovda());
		txtPerdaPlanejado.setValor(ba10.getBa10planvlrperda());
		txtPerdaReal.setValor(ba10.getBa10realvlrperda());
		
		if(ba10.getBa10() != null){
			Ba10 ba101 = ba10Dao.get(ba10.getBa10().getBa10id());
			controleBa10tipoOrigem.setObjetoIdTextFieldNavegacao(ba101.getAb15().getAb15id());
			nvgBa10docorigem.setValor(ba101.getBa10num());
			txtBa10dataOrigem.setValor(ba101.getBa10data());
		} else {
			controleBa10tipoOrigem.setObjetoIdTextFieldNavegacao(null);
			nvgBa10docorigem.setValor(null);
			txtBa10dataOrigem.setValor(null);
		}
		
		if(ba10.getBa011() != null){
			Ba011 ba011 = ba10.getBa011();
			nvgBa10plano.setValor(ba011.getBa01().getBa01num());
			txtBa10dataPlano.setValor(ba011.getBa01().getBa01data());
			txtDescricaoPlano.setValor(ba011.getBa01().getBa01descr());
		} else {
			nvgBa10plano.setValor(0);
			txtBa10dataPlano.setValor(null);
			txtDescricaoPlano.setValor(null);
		}
		
		txtBa10dti.setValor(ba10.getBa10dti());
		txtBa10dtf.setValor(ba10.getBa10dtf());
		txtBa10hi.setValor(ba10.getBa10hi());
		txtBa10hf.setValor(ba10.getBa10hf());
		txtBa10realdti.setValor(ba10.getBa10realdti());
		txtBa10realdtf.setValor(ba10.getBa10realdtf());
		txtBa10realhi.setValor(ba10.getBa10realhi());
		txtBa10realhf.setValor(ba10.getBa10realhf());
		
		cmbBa10stat.setSelectedByStartText(ba10.getBa10stat(), 1);
		cmbBa10mesclar.setSelectedByStartText(ba10.getBa10mesclar(), 1);
		
		txtBa10obs.setValor(ba10.getBa10obs());
		txtBa10lote.setValor(ba10.getBa10lote());
		txtBa10serie.setValor(ba10.getBa10serie());
		chkBa10ajusteqtfixa.setSelected(ba10.getBa10ajusteqtfixa().equals(1));
		try {
			carregarSprProcessos(ba10.getBa101s());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar spread de Processos.");
		}
		
		sprBa102s.apagarSpread();
		txtTotalQtdeProduzida.setValor(0);
		
		Decimal totalQtdeProduzida = new Decimal(0);
		int idata = 0;
		for (Ba102 ba102 : ba10.getBa102s()) {
			if (ba102 == null) {
				continue;
			}
			
			sprBa102s.addRow();
			sprBa102s.setValueAt(ba102.getBa102data(), idata, "Data");
			sprBa102s.setValueAt(ba102.getBa102qt(), idata, "Quantidade");
			totalQtdeProduzida = totalQtdeProduzida.sum(ba102.getBa102qt());
			sprBa102s.setValueAt(ba102.getBa102user(), idata, "Quem Lan\u00E7ou");
			sprBa102s.setValueAt(ba102, idata, "instancia");
			idata++;
		}
		
		txtTotalQtdeProduzida.setValor(totalQtdeProduzida);
		
		sprBa103s.apagarSpread();
		int iApr = 0;
		for (Ba103 ba103 : ba10.getBa103s()) {
			if (ba103 == null) {
				continue;
			}
			
			sprBa103s.addRow();
			sprBa103s.setValueAt(ba103.getAa30().getAa30user(), iApr, "Usu\u00E1rio");
			sprBa103s.setValueAt(ba103.getBa103data(), iApr, "Data");
			sprBa103s.setValueAt(ba103, iApr, "Instancia");
			iApr++;
		}
		
		txtNivel.setValor(ba10.getBa10nv());
		
		if (sprBa101s.getRowCount() > 0) {
			try {
				sprBa101s.setRowSelectionInterval(0, 0);
				mostrarComponentesAtividadesRecursos();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir Componentes, Atividades e Recursos.");
			}
		}
	}

	@Override
	protected void validarRegistro()
			throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (nvgBa10tipo.getValorString() == null) {
			nvgBa10tipo.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar o tipo de documento.");
		}
		if (txtBa10data.getValorDate() == null) {
			txtBa10data.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar a data.");
		}
		if (txtBa10entrega.getValorDate() != null && (txtBa10data.getValorDate().compareTo(txtBa10entrega.getValorDate()) > 0)) {
			txtBa10data.requestFocus();
			throw new ValidacaoCadastroException("Data de entrega prevista menor que a data da Ordem.");
		}
		if (txtBa10qta.getValorDecimal().compareTo(0d) == 0) {
			txtBa10qta.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar a quantidade.");
		}
		Ab76 ab76 = (Ab76) controleBa10comp.getObjeto();
		Ab50 ab50 = null;
		if (ab76 != null) {
			ab50 = ab76.getAb50();

			if (ab50.getAb50grupo().intValue() != 0) {
				nvgBa10comp.requestFocus();
				throw new ValidacaoCadastroException("Item n\u00E3o pode ser grupo.");
			}
			
			if ((txtBa10lote.getValorString() != null || txtBa10serie.getValorString() != null)
					&& ab76.getAb50().getAb50rastreavel().equals(0)) {
				nvgBa10comp.requestFocus();
				throw new ValidacaoCadastroException("N\u00E3o \u00E9 permitido informar lote e/ou s\u00E9rie para item n\u00E3o rastre\u00E1vel.");
			}
			if (sprBa101s.getRowCount() > 0) {
				for (int i = 0; i < sprBa101s.getRowCount(); i++) {
					Integer item = sprBa101s.getValorInteger(i, "ab50rastreavel");
					String lote = sprBa101s.getValorString(i, "Lote");
					String serie = sprBa101s.getValorString(i, "S\u00E9rie");
					if ((lote != null || serie != null) && (item.equals(0) ||
							!sprBa101s.getValorBoolean(i, "\u00DAltimo Processo"))) {
						throw new ValidacaoCadastroException("N\u00E3o \u00E9 permitido informar lote e/ou s\u00E9rie para item n\u00E3o rastre\u00E1vel ou n\u00E3o \u00FAltimo processo.");
					}
				}
			}
		} else {
			nvgBa10comp.requestFocus();
			throw new ValidacaoCadastroException("Necess\u00E1rio informar o item a ser fabricado.");
		}
		
		Decimal parametroBlqLoteMinimo = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("BLOQLOTEMINSPP");
		this.ab50LBO.validarGravacaoLoteMinimo(parametroBlqLoteMinimo, txtBa10qta.getValorDecimal(), ab50, null, "Quantidade");
		
		if (super.getOperacao() == "i" && numDocProdAutom.intValue() == 0) {
			Ba10 ba10 = ba10Dao.findByTipoNumero(controleBa10tipo.getObjeto().getValorId(), txtBa10num.getValorInteger());
			if (ba10 != null) {
				throw new ValidacaoCadastroException("J\u00E1 existe documento de produ\u00E7\u00E3o com tipo de documento e n\u00FAmero informado.");
			}
		}
	}
	
	private boolean validarAlteracaoExclusao(boolean alteracao) {
		try {
			if (txtBa10cancdata.getValorDate() != null) {
				Mensagem.exibirMensagem("Este documento n\u00E3o pode ser " + (alteracao ? "alterado" : "exclu\u00EDdo") + ", pois o mesmo j\u00E1 foi cancelado.", TipoMensagem.INFORMATION);
				return false;
			}
			
			Ba10 ba10 = (Ba10) getRegistro();
			if (ba10.getBa103s() != null && ba10.getBa103s().size() > 0) {
				for (Ba103 ba103 : ba10.getBa103s()) {
					if (ba103.getBa103data() != null) {
						Mensagem.exibirMensagem("Este documento n\u00E3o pode ser " + (alteracao ? "alterado" : "exclu\u00EDdo") + ", pois o mesmo j\u00E1 foi aprovado por algum usu\u00E1rio.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			if (!cmbBa10stat.getStartNumber(1).equals(0)) {
				Mensagem.exibirMensagem("Este documento n\u00E3o pode ser " + (alteracao ? "alterado" : "exclu\u00EDdo") + ", pois o mesmo n\u00E3o encontra-se no Status 0-Planejado.", TipoMensagem.INFORMATION);
				return false;
			}
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar altera\u00E7\u00E3o/exclus\u00E3o.");
			return false;
		}
	}
	
	@Override
	protected boolean preExcluir() {
		if (!validarAlteracaoExclusao(false)) {
			return false;
		}
		int resposta = Mensagem.exibirMensagem("Confirma a exclus\u00E3o do registro selecionado?", TipoMensagem.QUESTION);
		if (resposta == 1) {
			return false;
		}
		return true;
	}
	
	@Override
	protected void executaExcluir() throws Exception {
		
		Ba10 ba10 = (Ba10) getRegistro();
		
		if (ba10.getBa011() != null) {
			List<Integer> status = ba10Dao.findStatusByIdItemPlanoProd(ba10.getBa011().getBa011id(), ba10.getBa10id());
			Integer existeProducao = 0;
			Integer statusItemPlanoProducao = 0;
			if (status != null && status.size() > 0) {
				existeProducao = 1;
				statusItemPlanoProducao = null;
				Set<Integer> listaStatus = new HashSet<Integer>();
				listaStatus.addAll(status);
				if (listaStatus.contains(2)) {
					statusItemPlanoProducao = 1;
				} else if (listaStatus.contains(3) && (listaStatus.contains(0) || listaStatus.contains(1))) {
					statusItemPlanoProducao = 1;
				} else if (listaStatus.contains(3)) {
					statusItemPlanoProducao = 2;
				} else if (listaStatus.contains(0) || listaStatus.contains(1)) {
					statusItemPlanoProducao = 0;
				}
			}
			
			Ba011 ba011 = ba10.getBa011();
			ba01Dao.updateStatusPlanosAndDocProdCriados(ba011.getBa01().getBa01id(), statusItemPlanoProducao, existeProducao);
			ba011.setBa011destprod(ba011.getBa011destprod().subtract(ba10.getBa10qta()));
			ba011Dao.saveOrUpdate(ba011);
		}
		
		super.executaExcluir();
	}
	
	@Override
	protected EntidadeMultitec executaSalvar()
			throws Exception, ThreadCanceladaException {
		
		Ba10 ba10;
		
		if (getOperacao().equals("i")) {
			ba10 = new Ba10();
		} else {
			ba10 = (Ba10) super.getRegistro();
		}
		
		this.comporObjeto(ba10);
		
		if (getOperacao().equals("i")) {
			Decimal mesmoNumDocProd = ab01Dao.findOneDecimalByCcp("MESMONUMDOCPRODSUBDOC", "SPP");
			if (mesmoNumDocProd == null) {
				throw new ValidacaoException("Par\u00E2metro MESMONUMDOCPRODSUBDOC - SPP n\u00E3o cadastrado.");
			} else if (mesmoNumDocProd.intValue() == 1) {
				if (ba111Dao.findIdByNumero(ba10.getBa10num()) != null) {
					throw new ValidacaoException("A parametriza\u00E7\u00E3o do sistema est\u00E1 indicando que o sub-documento ter\u00E1 "
							+ "o mesmo n\u00FAmero do documento de produ\u00E7\u00E3o.\nPor\u00E9m, j\u00E1 existe um sub-documento com "
							+ "o n\u00FAmero " + ba10.getBa10num() + " deste documento de produ\u00E7\u00E3o que est\u00E1 sendo criado.");
				}
			}
		}
		
		if ((ctrlLoteSerie.intValue() == 1) && (ctrlLoteOpcao.intValue() == 4) && (ba10.getAb76().getAb50().getAb50rastreavel().equals(1))) {
			ba10.setBa10lote(ba10.getBa10num().toString());
		}
		
		bo.gravarDocumentoProducao(ba10);
		
		if (super.getOperacao() == "a" && ba10.getBa011() != null && qta != null) {
			Decimal diferenca = ba10.getBa10qta().subtract(qta);
			Ba011 ba011 = ba10.getBa011();
			Decimal soma = ba011.getBa011destprod().sum(diferenca);
			if (soma.compareTo(0d) < 0) {
				soma = new Decimal(0);
			}
			ba011.setBa011destprod(soma);
			ba011Dao.saveOrUpdate(ba011);
		}
		
		return ba10;
	}

}
