package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import sam.business.scf.SCF0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da201DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da112;
import sam.vo.scf.Da12;
import sam.vo.scf.Da20;
import sam.vo.scf.Da201;

public class SCF0201 extends TelaCadastro {
	///// Render - Tesouraria /////
	private TextFieldData txtDataTransf;
	private TextFieldInteger txtDa201ciTransfTes;
	private TextFieldString txtDa201descrSaidaTransfTes;
	private TextFieldNavegacao nvgAb49SaidaTransfTes;
	private TextFieldNavegacao nvgAb49EntrTransfTes;
	private TextFieldString txtDa201descrEntrTransfTes;
	private TextFieldNavegacao nvgDa10EntrTransfTes;
	private TextFieldData txtDa201DataTransfTes;
	private TextFieldNavegacao nvgDa10ITransfTes;
	private ButtonList btlDa10TransfTes;
	private ButtonList btlAb15TransfTes;
	private TextFieldData txtDtVctoFinTransfTes;
	private TextFieldData txtDtVctoIniTransfTes;
	private Spread sprTesTransfTes;
	private TextFieldDecimal txtTotalTransTes;
	private TextFieldNavegacao nvgAb80Tes;
	private TextFieldNavegacao nvgDa10Tes;
	private RadioButton rdoDescontoTes;
	private RadioButton rdoEncargoTes;
	private Spread sprTesLctos;
	private TextFieldDecimal txtTesTotalLctos;
	private Spread sprTesCheques;
	private RadioButton rdoRecTes;
	private TextFieldInteger txtMediaDiasLctos;
	private ListComponent lstMovimentos;
	private ControleDeNavegacao controleAb15Tes;
	private ControleDeNavegacao controleAb15TesCh;
	private ControleDeNavegacao controleAb49SaiTransTes;
	private ControleDeNavegacao controleAb49EntTransTes;
	private ControleDeNavegacao controleDa10EntTransTes;
	private ControleDeNavegacao controleDa10TesTransTes;
	private ControleDeNavegacao controleAb15TesTransTes;
	private ControleDeNavegacao controleDa10Tes;
	private ControleDeNavegacao controleAb80Tes;
	private ControleDeNavegacao controleAb15TesQuita;
	// *** acessos ***
	private Da112DAO da112Dao;
	private Da20DAO da20Dao;
	private Da201DAO da201Dao;
	// ** declaracoes **
	private int comporHistorico;
	private Date dataBloqLct;
	// *** declaracao manual
	protected Da20 movimento;

	private void rdoRecTesItemStateChanged(ItemEvent event) {
		sprTesLctos.apagarSpread();
	}

	private void rdoPagarTesItemStateChanged(ItemEvent event) {
		sprTesLctos.apagarSpread();
	}

	private void rdoEncargoTesItemStateChanged(ItemEvent event) {
		rdoEncargoTes.setSelected(true);
	}

	private void calcularValoresLctosTes() {
		Decimal valorGeral, valorGeralDias;
		Long diasDif;

		try {
			valorGeral = new Decimal(0);
			valorGeralDias = new Decimal(0);

			if (sprTesLctos.getRowCount() > 0) {
				for (int i = 0; i < sprTesLctos.getRowCount(); i++) {
					valorGeral = valorGeral.sum(sprTesLctos.getValorDecimal(i, "Valor"));
					diasDif = MetodosDiversos.dateDif(sprTesLctos.getValorDate(i, "Vencimento"), new Date(), MetodosDiversos.TipoData.DIAS);
					valorGeralDias = valorGeralDias.sum(sprTesLctos.getValorDecimal(i, "Valor").multiply(diasDif.longValue()));
				}
			}
			if (!(valorGeral.equals(0.0))) {
				txtMediaDiasLctos.setValor(valorGeralDias.divide(valorGeral, Scale.ROUND_6).intValue());
			} else {
				txtMediaDiasLctos.setValor(new Decimal(0));
			}
			txtTesTotalLctos.setValor(valorGeral);
			somaTotalCheques(new Decimal(0), -1);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao somar lan\u00E7amentos.");
		}
	}

	private void calcularValoresLctosTransfTes() {
		Decimal valorGeral;

		try {
			valorGeral = new Decimal(0);

			for (int i = 0; i < sprTesTransfTes.getRowCount(); i++) {
				valorGeral = valorGeral.sum(sprTesTransfTes.getValorDecimal(i, "Valor"));
			}

			txtTotalTransTes.setValor(valorGeral);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao somar lan\u00E7amentos.");
		}
	}

	private void btnTesMostrarActionPerformed(ActionEvent event) {
		try {
			sprTesLctos.apagarSpread();

			Da10 objeto = (Da10) controleDa10Tes.getObjeto();

			if (objeto == null) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar a conta corrente.", TipoMensagem.INFORMATION);
				nvgDa10Tes.requestFocus();
				return;
			}

			Ab80 objeto1 = (Ab80) controleAb80Tes.getObjeto();

			if (objeto1 == null) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80Tes.requestFocus();
				return;
			}

			Decimal valorTotal = new Decimal(0);
			txtTesTotalLctos.setValor(new Decimal(0));
			int j = 0;

			List list = da201Dao.findLctosByMovimAndCCorAndEntAndRecOrPag(movimento.getDa20id(), objeto.getDa10id(), objeto1.getAb80id(), rdoRecTes
					.isSelected());

			if (list != null && list.size() > 0) {
				Da201 da201;
				for (Iterator e = list.iterator(); e.hasNext();) {
					da201 = (Da201) e.next();

					sprTesLctos.addRow();
					controleAb15Tes.setObjetoIdSpread(da201.getDa02() == null ? null : da201.getDa02().getAb15() == null ? null : da201.getDa02().getAb15().getAb15id(), j);
					sprTesLctos.setValueAt(Integer.valueOf(da201.getDa02() == null ? 0 : da201.getDa02().getDa02num().intValue()), j, "N\u00FAmero");
					sprTesLctos.setValueAt(da201.getDa02() == null ? null : da201.getDa02().getDa02serie(), j, "S\u00E9rie");
					sprTesLctos.setValueAt(da201.getDa02() == null ? null : da201.getDa02().getDa02parcela(), j, "Parcela");
					sprTesLctos.setValueAt(da201.getDa02() == null ? null : da201.getDa02().getDa02dtvctor(), j, "Vencimento");
					sprTesLctos.setValueAt(da201.getDa201liquidoq(), j, "Valor");
					sprTesLctos.setValueAt(da201, j, "Instancia");
					j++;
					valorTotal = valorTotal.sum(da201.getDa201liquidoq());
				}

				txtTesTotalLctos.setValor(valorTotal);
				calcularValoresLctosTes();
			} else {
				Mensagem.exibirMensagem("Nenhum lan\u00E7amento encontrado com os dados informados.", TipoMensagem.INFORMATION);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir dados dos lan\u00E7amentos.");
		}
	}

	protected void btnTesGravarActionPerformed(ActionEvent event) {
		try {
			if (sprTesLctos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar ao menos um lan\u00E7amento.", TipoMensagem.INFORMATION);
				return;
			}
			if (sprTesCheques.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar ao menos um cheque.", TipoMensagem.INFORMATION);
				return;
			}
			for (int i = 0; i < sprTesCheques.getRowCount(); i++) {
				if (controleAb15TesCh.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necess\u00E1rio informar o tipo de documento.", TipoMensagem.INFORMATION);
					sprTesCheques.editarCelula(i, "Doc.");
					return;
				}
				if (sprTesCheques.getValorDecimal(i, "Valor").compareTo(0.0) == 0) {
					Mensagem.exibirMensagem("Necess\u00E1rio informar o valor da tesouraria.", TipoMensagem.INFORMATION);
					sprTesCheques.editarCelula(i, "Valor");
					return;
				}
			}

			if (Mensagem.exibirMensagem("Confirma o reagrupamento da tesouraria?", TipoMensagem.QUESTION) == 1) {
				return;
			}

			// efetuar a operacao de efetuar o reagrupamento da tesouraria

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List list = new ArrayList();
					Da201 dtmp;
					Decimal vliquidoq;
					Decimal valorSoma = new Decimal(0);

					for (int i = 0; i < sprTesLctos.getRowCount(); i++) {
						dtmp = (Da201) sprTesLctos.getValueAt(i, "Instancia");
						list.add(dtmp);
						valorSoma = valorSoma.sum(sprTesLctos.getValorDecimal(i, "Valor"));
					}

					vliquidoq = new Decimal(0);
					MultiMap list2 = new MultiMap("da12, cm, valor, dtvcto, doc, numero, dtemis, banco, agencia, conta, clienteBco");
					for (int i = 0; i < sprTesCheques.getRowCount(); i++) {
						list2.addRow();
						list2.setValueAt((Da12) sprTesCheques.getValueAt(i, "Da12"), i, "da12");
						list2.setValueAt(sprTesCheques.getValorString(i, "C\u00F3digo Magn\u00E9tico"), i, "cm");
						list2.setValueAt(sprTesCheques.getValorDecimal(i, "Valor"), i, "valor");
						list2.setValueAt(sprTesCheques.getValorDate(i, "Vencimento"), i, "dtvcto");
						list2.setValueAt(controleAb15TesCh.getObjetoInSpread(i), i, "doc");
						list2.setValueAt(sprTesCheques.getValorInteger(i, "N\u00FAmero"), i, "numero");
						list2.setValueAt(sprTesCheques.getValorDate(i, "Emiss\u00E3o"), i, "dtemis");
						list2.setValueAt(sprTesCheques.getValorString(i, "Banco"), i, "banco");
						list2.setValueAt(sprTesCheques.getValorString(i, "Ag\u00EAncia"), i, "agencia");
						list2.setValueAt(sprTesCheques.getValorString(i, "Conta"), i, "conta");
						list2.setValueAt(sprTesCheques.getValorString(i, "Cliente do Banco"), i, "clienteBco");

						vliquidoq = vliquidoq.sum(sprTesCheques.getValorDecimal(i, "Valor"));
					}

					SCF0201BO scf0201BO = ProcessoMultitec.factory.getSCF0201BO();

					scf0201BO.setControleThread(getControleThread());

					// Efetuar o reagrupamento
					scf0201BO.refazerTesouraria(movimento, list, list2, vliquidoq.subtract(valorSoma), 0, rdoDescontoTes.isSelected() ? 0 : 1,
							(Ab15) controleAb15TesQuita.getObjeto(), dataBloqLct, comporHistorico);

					return true;
				}
			};

			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Reagrupamento da tesouraria efetuado com sucesso.");

				// limpar tela
				executaAtualizar();
				operarTela();

				sprTesLctos.apagarSpread();
				sprTesCheques.apagarSpread();
				calcularValoresLctosTes();
				nvgDa10Tes.requestFocus();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao reagrupar a tesouraria.");
			movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
		}
	}

	private void btnTransfTesMostrarActionPerformed(ActionEvent event) {
		try {
			sprTesTransfTes.apagarSpread();

			int j = 0;
			List list = da112Dao.findLctosByCtaAndVcto(btlDa10TransfTes.getWhereInicialFinal(), btlAb15TransfTes.getWhereInicialFinal(), txtDtVctoIniTransfTes
					.getValorDate(), txtDtVctoFinTransfTes.getValorDate());

			if (list != null && list.size() > 0) {
				Da112 da112;

				for (Iterator e = list.iterator(); e.hasNext();) {
					da112 = (Da112) e.next();

					sprTesTransfTes.addRow();
					controleDa10TesTransTes.setObjetoIdSpread(da112.getDa11().getDa10() == null ? null : da112.getDa11().getDa10().getDa10id(), j);
					controleAb15TesTransTes.setObjetoIdSpread(da112.getAb15().getAb15id(), j);
					sprTesTransfTes.setValueAt(da112.getDa112num(), j, "N\u00FAmero");
					sprTesTransfTes.setValueAt(da112.getDa112dtemis(), j, "Emiss\u00E3o");
					sprTesTransfTes.setValueAt(da112.getDa112dtvcto(), j, "Vencimento");
					sprTesTransfTes.setValueAt(da112.getDa112valor(), j, "Valor");
					sprTesTransfTes.setValueAt(da112.getDa112numbco(), j, "Bco");
					sprTesTransfTes.setValueAt(da112.getDa112agebco(), j, "Ag\u00EAncia");
					sprTesTransfTes.setValueAt(da112.getDa112ctabco(), j, "Conta");
					sprTesTransfTes.setValueAt(da112, j, "Instancia");
					j++;
				}
			} else {
				Mensagem.exibirMensagem("Nenhum lan\u00E7amento encontrado com os dados informados.", TipoMensagem.INFORMATION);
			}

			calcularValoresLctosTransfTes();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir dados dos lan\u00E7amentos.");
		}
	}

	private void btnTransfTesGravarActionPerformed(ActionEvent event) {
		try {
			if (!validaTransferenciaContasPorTesouraria())
				return;

			if (Mensagem.exibirMensagem("Confirma a transfer\u00EAncia de contas?", TipoMensagem.QUESTION) == 1) {
				return;
			}
			// efetuar a operacao de efetuar a transferencia
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0201BO scf0201BO = ProcessoMultitec.factory.getSCF0201BO();

					scf0201BO.setControleThread(getControleThread());

					List list = new ArrayList();

					for (int i = 0; i < sprTesTransfTes.getRowCount(); i++) {
						list.add((Da112) sprTesTransfTes.getValueAt(i, "Instancia"));
					}

					scf0201BO.transferirContasPorTesouraria(movimento, (Ab49) controleAb49SaiTransTes.getObjeto(), txtDa201descrSaidaTransfTes.getValorString(),
							(Ab49) controleAb49EntTransTes.getObjeto(), txtDa201descrEntrTransfTes.getValorString(), (Da10) controleDa10EntTransTes
									.getObjeto(), txtDa201DataTransfTes.getValorDate(), txtDa201ciTransfTes.getValorInteger(), list);

					return true;
				}
			};

			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Transfer\u00EAncia de contas realizada com sucesso.");

				// limpar tela
				executaAtualizar();
				operarTela();

				executaNavegUltimo();
				nvgDa10ITransfTes.requestFocus();
				sprTesTransfTes.apagarSpread();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir as contas.");
		} finally {
			movimento = da20Dao.findById((Long) lstMovimentos.getSelectedId());
		}

	}

	private boolean validaTransferenciaContasPorTesouraria() {
		if (controleAb49EntTransTes.getObjeto() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar o c\u00F3digo de lan\u00E7amento para entrada.", TipoMensagem.INFORMATION);
			nvgAb49EntrTransfTes.requestFocus();
			return false;
		}

		if (controleDa10EntTransTes.getObjeto() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
			nvgDa10EntrTransfTes.requestFocus();
			return false;
		}
		if (controleAb49SaiTransTes.getObjeto() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar o c\u00F3digo de lan\u00E7amento para sa\u00EDda.", TipoMensagem.INFORMATION);
			nvgAb49SaidaTransfTes.requestFocus();
			return false;
		}
		if (txtDataTransf.getValorDate() == null) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar a data da transfer\u00EAncia.", TipoMensagem.INFORMATION);
			txtDataTransf.requestFocus();
			return false;
		}
		if (sprTesTransfTes.getRowCount() == 0) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar ao menos um lan\u00E7amento da tesouraria a transferir.", TipoMensagem.INFORMATION);
			return false;
		}
		return true;
	}

}
