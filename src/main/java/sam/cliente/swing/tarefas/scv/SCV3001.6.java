package sam.cliente.swing.tarefas.scv;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.swing.JOptionPane;
import sam.business.scf.Da40BO;
import sam.business.scv.Cb05BO;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF3001;
import sam.dao.cas.Aa33DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.scv.Cb05DAO;
import sam.dao.scv.Cb06DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea101DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.scf.Da02;
import sam.vo.scf.Da40;
import sam.vo.scv.Cb041;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;
import sam.vo.srf.Ea101;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

	private TextFieldInteger txtEa01num;
	private RadioButton rdoParcial;
	private RadioButton rdoTotal;
	private Button btnCancelar;
	private RadioButton rdoOperCompra;
	private PanelRadioMPS pnlMPS;
	private Button btnGerarDoc;
	private Button btnGerarXMLB2B;
	private Button btnClonar;
	private Spread sprEa017s;
	private Button btnAprovar;
	private TextFieldData txtEa01atreldata;
	private TextFieldData txtEa01cancdata;
	private TextFieldDecimal txtSaldoAdiantamento;
	private Button btnDesbloquear;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01adiant;
	private Ea01DAO ea01Dao;
	private Da02DAO da02Dao;
	private Cb05DAO cb05Dao;
	private Ea101DAO ea101Dao;
	private Cb041DAO cb041Dao;
	private Cb06DAO cb06Dao;
	private Aa33DAO aa33Dao;
	private Ea01BO ea01Bo;
	private Cb05BO cb05Bo;
	private Da40BO da40Bo;
	private Decimal posCampoAmortAdiant;
	private String campoAmortAdiant;
	private Decimal ajustarPedLote;
	private Integer oper;
	private List<Aa30> usersByAprovPedCompra;
	private List<Aa30> usersByAprovPedVenda;

	private void habilitarBotoes() {
		btnCancelar.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");
		btnAprovar.setHabilitado (super.getOperacao() == "c" || super.getOperacao() == "o");
		btnGerarDoc.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");

		btnDesbloquear.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");

		btnGerarXMLB2B.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");
		btnClonar.setHabilitado(super.getOperacao() == "c" || super.getOperacao() == "o");
	}

	private void rdoOperVendaItemStateChanged(ItemEvent evt) {
		try {
			if (super.getOperacao() == "i") {
				sprEa017s.apagarSpread();

				if (usersByAprovPedVenda != null && usersByAprovPedVenda.size() > 0) {
					int row = 0;
					for (Aa30 usuario: usersByAprovPedVenda) {
						sprEa017s.addRow();
						sprEa017s.setValueAt(usuario.getAa30user(), row, "Usuário");
						row++;
					}
				}

				//Checa se o RadioButton de Produto deve ser marcado
				if (pnlMPS.getRdoProduto().isEnabled()) {
					pnlMPS.getRdoProduto().setSelected(true);
				}
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao escolher operação de Venda.");
		}
	}

	private void rdoOperCompraItemStateChanged(ItemEvent evt) {
		try {
			if (super.getOperacao() == "i") {
				sprEa017s.apagarSpread();

				if (usersByAprovPedCompra != null && usersByAprovPedCompra.size() > 0) {
					int row = 0;
					for (Aa30 usuario: usersByAprovPedCompra) {
						sprEa017s.addRow();
						sprEa017s.setValueAt(usuario.getAa30user(), row, "Usuário");
						row++;
					}
				}

				//Checa se o RadioButton de Material deve ser marcado
				if (pnlMPS.getRdoMaterial().isEnabled()) {
					pnlMPS.getRdoMaterial().setSelected(true);
				}
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao escolher operação de Compra.");
		}
	}

	private void txtEa01numFocusLost(FocusEvent evt) {
		try {
			if (controleEa01tipo.getObjeto() == null)
				return;

			Long ea01tipo = controleEa01tipo.getObjeto().getValorId();

			if (getOperacao().equalsIgnoreCase("I")) {
				Long id = ea01Dao.findByTipoNumeroEcfSerie(ea01tipo, txtEa01num.getValorInteger(), "0");

				if (id != null) {
					cancelarAction.actionPerformed(new ActionEvent(this, 1, ""));
					setRegistro(ea01Dao.get(id));
					atualizarAction.actionPerformed(new ActionEvent(this, 1, ""));
					Mensagem.exibirMensagem("Registro já existe.", TipoMensagem.WARNING);
				}
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao sair foco do número do documento.");
		}
	}

	public Dialog getDialog() {
		return this;
	}

	@Override
	protected void validaUniqueKey() {

	}

	@Override
	public ParametrosWhere getWhereNavegacao() {
		ParametrosWhere parametros = super.getWhereNavegacao();
		parametros.addWhere("AND", "ea01oper = :oper", "oper", oper);
		return parametros;
	}

	private boolean validarAlteracao() {
		try {
			if (txtEa01cancdata.getValorDate() != null) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi cancelado.", TipoMensagem.INFORMATION);
				return false;
			}

			if (txtEa01atreldata.getValorDate() != null) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi atrelado.", TipoMensagem.INFORMATION);
				return false;
			}

			if (rdoTotal.isSelected()) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi totalmente atendido.", TipoMensagem.INFORMATION);
				return false;
			}

			Ea01 ea01 = (Ea01) getRegistro();

			// Não permite alterar um PedidoCompra se o mesmo está em uma Ordem de Compra que existe uma variavel do usuário que impeça
			if (rdoOperCompra.isSelected()) {
				Cb041 cb041 = cb041Dao.findByIdPedido(ea01.getEa01id());

				if (cb041 != null) {
					final Decimal PEDIDOVINCOC = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("PEDIDOVINCOC");

					if (PEDIDOVINCOC == null) {
						Mensagem.exibirMensagem("Não foi encontrado o parâmetro de usuário PEDIDOVINCOC.");
						return false;
					}

					if (PEDIDOVINCOC.compareTo(0.0) == 0) {
						Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo consta na Ordem de Compra " + cb041.getCb04().getCb04num() + "\n" +
												"e este usuário não está permitido para alterá-lo.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			//Para caso haja algum registro na lista de aprovadores, o mesmo não deve ser alterado
			if (ea01.getEa017s() != null && ea01.getEa017s().size() > 0) {
				for (Iterator<Ea017> it = ea01.getEa017s().iterator(); it.hasNext(); ) {
					if (it.next().getEa017data() != null) {
						Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo já foi aprovado por pelo menos um usuário.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			if (!verificaLote(ea01.getEa01id(), 0)) {//alterar
				return false;
			}

			if (!verificaRomaneio(ea01.getEa01id(), 0)) {//alterar
				return false;
			}

			if (!verificarFinanceiro(ea01)) {
				return false;
			}

			if (rdoParcial.isSelected() && ea01.getEa01sce().equals(1)) {
				Mensagem.exibirMensagem("Este documento não pode ser alterado, pois o mesmo está parcialmente atendido e efetuou reserva de estoque.");
				return false;
			}

			// O controleEa01pcd não deve estar nulo.
			if (controleEa01pcd.getObjeto() == null) {
				Mensagem.exibirMensagem("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para fazer a alteração.");
				return false;
			}

			//Atualiza o saldo do adiantamento somando o valor amortizado pelo pedido
			if (campoAmortAdiant != null && posCampoAmortAdiant != null) {
				if (controleEa01adiant.getObjeto() != null) {
					Decimal valorSaldo = da40Bo.calcularSaldo((Da40) controleEa01adiant.getObjeto());
					valorSaldo = valorSaldo.sum(getValorSpreadValores(campoAmortAdiant));
					txtSaldoAdiantamento.setValor(valorSaldo);
				}
			}

			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar alteração.");
			return false;
		}
	}

	private boolean verificaLote(Long ea01id, int operacao) {
		String acao = "";

		if (operacao == 0) {
			acao = "alterado";
		} else if (operacao == 1) {
			acao = "salvo";
		} else {
			acao = "excluído";
		}

		Ea101 ea101 = ea101Dao.findPedidoEmAlgumLote(ea01id);

		if (ea101 != null) {
			boolean exibirMensagem = false;
			if (operacao < 2) {//operação 2 seria exclusão
				if (ajustarPedLote.intValue() == 0) {
					exibirMensagem = true;
				}
			} else {
				exibirMensagem = true;
			}

			if (exibirMensagem) {
				Mensagem.exibirMensagem("Este documento não pode ser " + acao + ", pois o mesmo consta no lote " + ea101.getEa10().getEa10lote() + ".");
				return false;
			}
		}

		return true;
	}

	private boolean verificaRomaneio(Long ea01id, int operacao) {
		String acao = "";

		if (operacao == 0) {
			acao = "alterado";
		} else if (operacao == 1) {
			acao = "salvo";
		} else {
			acao = "excluído";
		}

    	ListResultSet rs = cb06Dao.findRomaneiosByIdPedido(ea01id);
		if (rs != null && rs.size() > 0) {
    		StringBuilder numRomaneios = new StringBuilder("");
    		for (int i = 0; i < rs.size(); i++) {
    			Integer cb06num = rs.getInteger(i, "cb06num");
    			if (numRomaneios.length() > 0) {
    				numRomaneios.append(", ");
    			}
    			numRomaneios.append(cb06num);
    		}
    		Mensagem.exibirMensagem("Este documento não pode ser " + acao + ", pois o mesmo consta no(s) romaneio(s) " + numRomaneios.toString() + ".");
			return false;
		}
		return true;
	}

	private boolean validarExclusao() {
		try {
			if (rdoParcial.isSelected()) {
				Mensagem.exibirMensagem("Este documento não pode ser excluído, pois o mesmo já foi parcialmente atendido.", TipoMensagem.INFORMATION);
				return false;
			}

			Ea01 ea01 = (Ea01) getRegistro();

			//Para caso haja algum registro na lista de aprovadores, o mesmo não deve ser excluído
			if (ea01.getEa017s() != null && ea01.getEa017s().size() > 0) {
				for (Iterator<Ea017> it = ea01.getEa017s().iterator(); it.hasNext(); ) {
					if (it.next().getEa017data() != null) {
						Mensagem.exibirMensagem("Este documento não pode ser excluído, pois o mesmo já foi aprovado por pelo menos um usuário.", TipoMensagem.INFORMATION);
						return false;
					}
				}
			}

			if (!verificaLote(ea01.getEa01id(), 2)) {
				return false;
			}

			if (!verificaRomaneio(ea01.getEa01id(), 2)) {
				return false;
			}

			List ids = cb05Dao.findIdsByIdDocumentoANDSaldoMaiorZeroORSaldoEmbMaiorZero(ea01.getEa01id(), true);
			//Se o documento tiver saldo na conta corrente não pode ser excluído
			if (ids != null && ids.size() > 0) {
				throw new ValidacaoException("Este documento possui saldo na conta corrente e por isso não pode ser excluído.");
			}

			if (verificarFinanceiro(ea01)) {
				return true;
			}

			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao validar exclusão.");
			return false;
		}
	}

	@Override
	protected boolean preExcluir() {
		if (!validarExclusao()) {
			return false;
		}

		int i = Mensagem.exibirMensagem("Confirma a exclusão do registro selecionado?", TipoMensagem.QUESTION);
		if (i == JOptionPane.NO_OPTION) {
			return false;
		}

		return true;
	}

	@Override
	protected void executaExcluir() throws Exception {
		new MultitecSwingThread("Aguarde... Efetuando Estornos", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				ea01Bo.setControleThread(getControleThread());
				cb05Bo.setControleThread(getControleThread());

				final Ea01 ea01 = (Ea01) getRegistro();

				 //Desatrela todos os Pedidos Atrelados ao Pedido que está sendo excluído
				ea01Dao.updateAtrelamento(ea01.getAb15ByEa01tipo().getAb15id(), ea01.getEa01num());

				if (ea01.getEa01cancdata() == null && !ea01.getEa01pedatend().equals(2)) {
					ea01Bo.estornarMovimentacaoEstoque(ea01, new Date());
				}

				ea01Bo.excluirDocumentosFinanceiros(ea01);

				// Estorna a conta corrente da entidade referente ao documento
				cb05Bo.estornarContaCorrenteEntidadeByDocumento(ea01.getAb15ByEa01tipo().getAb15id(), ea01.getEa01num(),
																ea01.getAb80ByEa01ent().getAb80id(), ea01.getEa01dtemis());

				if (rdoOperCompra.isSelected()) {
					// Estorna a ordem de compra vinculada ao pedido de compra
					ea01Bo.estornarOrdemCompraByPedidoCompra(ea01.getEa01id(), true);
				}

				ea01Bo.excluirDocumentoDeContrato(ea01);

				//Desatrela os ea01's referentes aos ea016's
				if (ea01.getEa016s() != null && ea01.getEa016s().size() > 0) {
					for (Iterator<Ea016> it = ea01.getEa016s().iterator(); it.hasNext(); ) {
						Ea016 ea016 = it.next();
						Ea01 ea01Atrelado = ea01Dao.findByUniqueKey(ea016.getAb15().getAb15id(), ea016.getEa016num(), ea016.getAb80().getAb80id(), ea016.getEa016ecfserie());

						if (ea01Atrelado != null) {
							//Se for encontrado o ea01 e ele estiver atrelado, será removido o atrelamento do mesmo
							if (ea01Atrelado.getEa01atreldata() != null) {
								ea01Atrelado.setEa01atreldata(null);
								ea01Atrelado.setEa01atrelnum(0);
								ea01Atrelado.setAb19ByEa01cancmotivo(null);

								ea01Dao.saveOrUpdate(ea01Atrelado);
							}
						}
					}
				}

				return true;
			}
		}.iniciaExecucao();

		super.executaExcluir();
	}

	private boolean verificarFinanceiro(Ea01 ea01) throws Exception {
		Da02 da02 = null;

		if (ea01.getEa013s() != null) {
			for (Ea013 ea013: (Set<Ea013>) (Set) ea01.getEa013s()) {
				da02 = ea013.getDa02();
				if (da02 != null) {
					if (da02.getDa02quita().compareTo(0) > 0 &&
						Mensagem.exibirMensagem("Existe(m) parcela(s) quitada(s) no financeiro referente(s) ao pedido\n" +
												"em processo que será(ão) excluída(s). Deseja continuar assim mesmo?",
							TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						return false;
					} else if (da02Dao.findMaxQuitaByUK(da02.getAb80ByDa02ent().getAb80id(), da02.getAb15().getAb15id(),
														da02.getDa02num(), da02.getDa02serie(),
														da02.getDa02parcela()).compareTo(0) > 0 &&
							  Mensagem.exibirMensagem("Existe(m) parcela(s) quitada(s) no financeiro referente(s) ao pedido\n" +
													  "em processo que será(ão) excluída(s). Deseja continuar assim mesmo?",
									TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						return false;
					}
				}
			}
		}

		return true;
	}

	@Override
	protected void executaImprimir() {
		if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF3001", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
			Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SRF3001.");
			return;
		}

		new SRF3001 (this, (Ea01) getRegistro()).setVisible(true);

		super.executaAtualizar();
		habilitarBotoes();
	}

}
