package sam.cliente.swing.tarefas.scv;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.TreeMap;
import sam.business.scf.Da40BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.dao.cas.Aa601DAO;
import sam.dao.cas.Aa653DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea013;

@Custom(projeto = "ClienteExemplo")
public class SCV3001 extends TelaCadastro {
	private TextFieldInteger txtEa01num;
	private TextFieldData txtEa01dtemis;
	private TextFieldNavegacao nvgEa01pcd;
	private Spread sprValores;
	private RadioButton rdoOperVenda;
	private Spread sprEa011s;
	private Spread sprEa013s;
	private TextFieldString txtEa01ieST;
	private TextFieldNavegacao nvgDa40;
	private TextFieldDecimal txtSaldoAdiantamento;
	private TextFieldDecimal txtValorAmortizarAdiantamento;
	private RadioButton rdoEa01emisDocSim;
	private RadioButton rdoEa01emisDocNao;
	private RadioButton rdoEa01emisDocJa;
	private RadioButton rdoEa01emisORSim;
	private RadioButton rdoEa01emisORNao;
	private RadioButton rdoEa01emisORJa;
	private RadioButton rdoEa01emisOESim;
	private RadioButton rdoEa01emisOENao;
	private RadioButton rdoEa01emisOEJa;
	private RadioButton rdoEa01siSim;
	private RadioButton rdoEa01siNao;
	private RadioButton rdoEa01siJa;
	private TextFieldDecimal txtEa01txcomis0;
	private TextFieldDecimal txtEa01txcomis1;
	private TextFieldDecimal txtEa01txcomis2;
	private TextFieldDecimal txtEa01txcomis3;
	private TextFieldDecimal txtEa01txcomis4;
	private ComboBox cmbEa012consfinal;
	private ComboBox cmbEa012presenca;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa012municipio;
	private ControleDeNavegacao controleEa01rep0;
	private ControleDeNavegacao controleEa01rep1;
	private ControleDeNavegacao controleEa01rep2;
	private ControleDeNavegacao controleEa01rep3;
	private ControleDeNavegacao controleEa01rep4;
	private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01viapgto;
	private ControleDeNavegacao controleEa01pSintegra;
	private ControleDeNavegacao controleEa01banco;
	private ControleDeNavegacao controleEa012eent;
	private ControleDeNavegacao controleEa012emunicipio;
	private ControleDeNavegacao controleEa013tipo;
	private ControleDeNavegacao controleEa013ent;
	private ControleDeNavegacao controleEa01adiant;

	private Ea013DAO ea013Dao;
	private Ea01DAO ea01Dao;
	private Aa653DAO aa653Dao;
	private Aa601DAO aa601Dao;
	private Ab80DAO ab80Dao;
	private Da40BO da40Bo;
	
	private TreeMap<Integer, String> mapValores;
	private Decimal posCampoAmortAdiant;
	private String campoAmortAdiant;
	private Decimal numPedAutom;
	private Decimal acessoPedPCD;

	private void controleEa012eetnFocusLost() {
		try {
			if (controleEa012eent.getObjeto() != null) {
				Long idRep0 = (Long) controleEa012eent.getValorOculto("ab80crep0");
				Long idRep1 = (Long) controleEa012eent.getValorOculto("ab80crep1");
				Long idRep2 = (Long) controleEa012eent.getValorOculto("ab80crep2");
				Long idRep3 = (Long) controleEa012eent.getValorOculto("ab80crep3");
				Long idRep4 = (Long) controleEa012eent.getValorOculto("ab80crep4");
				if (idRep0 != null || idRep1 != null || idRep2 != null || idRep3 != null || idRep4 != null) {
					Long idEntEntrega = controleEa01ent.getObjeto() != null
							? controleEa01ent.getObjeto().getValorId()
							: null;
					Long idEntrega = controleEa012eent.getObjeto().getValorId();
					if (ab80Dao.findIdEntidadeByIdAndIdEntEntrega(idEntrega, idEntEntrega) != null) {
						controleEa01rep0.setObjetoIdTextFieldNavegacao(idRep0);
						controleEa01rep1.setObjetoIdTextFieldNavegacao(idRep1);
						controleEa01rep2.setObjetoIdTextFieldNavegacao(idRep2);
						controleEa01rep3.setObjetoIdTextFieldNavegacao(idRep3);
						controleEa01rep4.setObjetoIdTextFieldNavegacao(idRep4);
						Decimal comis0 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom0");
						Decimal comis1 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom1");
						Decimal comis2 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom2");
						Decimal comis3 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom3");
						Decimal comis4 = (Decimal) controleEa012eent.getValorOculto("ab80ctxcom4");
						Integer tipoTxComis = (Integer) controleEa01pcd.getValorOculto("ab18txcomis");
						if (tipoTxComis == null) {
							tipoTxComis = 0;
						}
						if (tipoTxComis.equals(1)) {
							txtEa01txcomis0.setValor(comis0);
							txtEa01txcomis1.setValor(comis1);
							txtEa01txcomis2.setValor(comis2);
							txtEa01txcomis3.setValor(comis3);
							txtEa01txcomis4.setValor(comis4);
						} else {
							txtEa01txcomis0.setValor(new Decimal(0));
							txtEa01txcomis1.setValor(new Decimal(0));
							txtEa01txcomis2.setValor(new Decimal(0));
							txtEa01txcomis3.setValor(new Decimal(0));
							txtEa01txcomis4.setValor(new Decimal(0));
						}
						if (tipoTxComis.equals(1) && controleEa01tabpreco.getObjeto() != null
								&& txtEa01txcomis0.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis1.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis2.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis3.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis4.getValorDecimal().compareTo(0.0) == 0) {
							Ab60 tabPreco = (Ab60) controleEa01tabpreco.getObjeto();
							txtEa01txcomis0.setValor(tabPreco.getAb60txcom0());
							txtEa01txcomis1.setValor(tabPreco.getAb60txcom1());
							txtEa01txcomis2.setValor(tabPreco.getAb60txcom2());
							txtEa01txcomis3.setValor(tabPreco.getAb60txcom3());
							txtEa01txcomis4.setValor(tabPreco.getAb60txcom4());
						}
						if (tipoTxComis.equals(1) && txtEa01txcomis0.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis1.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis2.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis3.getValorDecimal().compareTo(0.0) == 0
								&& txtEa01txcomis4.getValorDecimal().compareTo(0.0) == 0) {
							Ab80 ab80Rep0 = (Ab80)controleEa01rep0.getObjeto();
							if (ab80Rep0 != null) {
								txtEa01txcomis0.setValor(ab80Rep0.getAb80rscctxcom());
							}
							Ab80 ab80Rep1 = (Ab80)controleEa01rep1.getObjeto();
							if (ab80Rep1 != null) {
								txtEa01txcomis1.setValor(ab80Rep1.getAb80rscctxcom());
							}
							Ab80 ab80Rep2 = (Ab80)controleEa01rep2.getObjeto();
							if (ab80Rep2 != null) {
								txtEa01txcomis2.setValor(ab80Rep2.getAb80rscctxcom());
							}
							Ab80 ab80Rep3 = (Ab80)controleEa01rep3.getObjeto();
							if (ab80Rep3 != null) {
								txtEa01txcomis3.setValor(ab80Rep3.getAb80rscctxcom());
							}
							Ab80 ab80Rep4 = (Ab80)controleEa01rep4.getObjeto();
							if (ab80Rep4 != null) {
								txtEa01txcomis4.setValor(ab80Rep4.getAb80rscctxcom());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao tirar foco da entidade de entrega.");
		}
	}

	private void nvgDa40FocusLost(FocusEvent event) {
		try {
			if (posCampoAmortAdiant == null || campoAmortAdiant == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOAMORTADIANT - SRF não encontrado.");
				return;
			}
			if (controleEa01adiant.getObjeto() != null) {
				Ab18 ab18Pcd = (Ab18) controleEa01pcd.getObjeto();
				if (ab18Pcd == null) {
					return;
				}
				Decimal saldo = da40Bo.calcularSaldo((Da40) controleEa01adiant.getObjeto());
				if (getOperacao() == "a") {
					saldo = saldo.sum(((Ea01) getRegistro()).getValor(Integer.valueOf(posCampoAmortAdiant.intValue())));
				}
				if (saldo.compareTo(0.0) > 0) {
					txtSaldoAdiantamento.setValor(saldo);
					Decimal valorSpreadValores = getValorSpreadValores(mapValores.get(ab18Pcd.getAb18cpovlrscf()));
					Decimal valorAmortizar = new Decimal(0);
					if (saldo.compareTo(valorSpreadValores) >= 0) {
						valorAmortizar = valorSpreadValores;
					} else {
						valorAmortizar = saldo;
					}
					txtValorAmortizarAdiantamento.setValor(valorAmortizar);
				}
			} else {
				refazerParcelamento();
				if (sprEa011s.getRowCount() > 0) {
					for (int i = 0; i < sprEa011s.getRowCount(); i++) {
						sprEa011s.setValueAt(0, i, campoAmortAdiant);
					}
				}
				totalizarValores();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao tirar do projeto de adiantamento.");
		}
	}

	private void btnAplicarAmortizacaoAdiantamentoActionPerformed(ActionEvent event) {
		try {
			if (posCampoAmortAdiant == null || campoAmortAdiant == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOAMORTADIANT - SRF não encontrado.");
				return;
			}
			if (controleEa01adiant.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o projeto de adiantamento.");
				nvgDa40.requestFocus();
				return;
			}
			Decimal valorSpreadValores = new Decimal(0);
			Decimal valorRestante = new Decimal(0);
			Decimal valorAmortizar = new Decimal(0);
			Da40 da40Adiant = (Da40) controleEa01adiant.getObjeto();
			Ab18 ab18Pcd = (Ab18) controleEa01pcd.getObjeto();
			if (ab18Pcd == null) {
				return;
			}
			sprEa013s.apagarSpread();
			Decimal saldoAdiant = txtSaldoAdiantamento.getValorDecimal();
			valorSpreadValores = getValorSpreadValores(mapValores.get(ab18Pcd.getAb18cpovlrscf()));
			valorAmortizar = txtValorAmortizarAdiantamento.getValorDecimal();
			if (valorAmortizar.compareTo(valorSpreadValores) > 0) {
				Mensagem.exibirMensagem("O valor a amortizar não pode ser maior que o valor do documento para o financeiro.");
				txtValorAmortizarAdiantamento.requestFocus();
				return;
			}
			if (da40Adiant.getDa40sdonegativo().equals(0) && valorAmortizar.compareTo(saldoAdiant) > 0) {
				Mensagem.exibirMensagem("O valor a amortizar não pode ser maior que o saldo.");
				txtValorAmortizarAdiantamento.requestFocus();
				return;
			}
			if (valorAmortizar.compareTo(0.0) > 0) {
				sprEa013s.addRow();
				sprEa013s.setValueAt(1, 0, "Parc");
				sprEa013s.setValueAt(txtEa01dtemis.getValorDate(), 0, "Vct. Nominal");
				sprEa013s.setValueAt(txtEa01dtemis.getValorDate(), 0, "Vct. Real");
				sprEa013s.setValueAt(valorAmortizar, 0, "Valor");
				sprEa013s.setValueAt(0, 0, "Multa");
				sprEa013s.setValueAt(0, 0, "Juros");
				sprEa013s.setValueAt(0, 0, "Encargos");
				sprEa013s.setValueAt(0, 0, "Desconto");
				sprEa013s.setValueAt(null, 0, "Dt. Limite");
				sprEa013s.setValueAt("Amort. Adiant.", 0, "Nome do Vcto");
				controleEa013tipo.setObjetoIdSpread(null, 0);
				controleEa013ent.setObjetoIdSpread(null, 0);
				sprEa013s.setValueAt(2, 0, "Doc Fin");
				if (super.getOperacao() == "a") {
					Long valorId = super.getRegistro().getValorId();
					Integer parcela = 1;
					Ea013 instancia = ea013Dao.findByUniqueKey(valorId, parcela);
					if (instancia != null) {
						sprEa013s.setValueAt(instancia, 0, "Instancia");
					}
				}
				ratearValor(mapValores.get(ab18Pcd.getAb18cpovlrscf()), valorSpreadValores, campoAmortAdiant, 
						valorAmortizar, 2);
				totalizarValores();
			} else {
				if (sprEa011s.getRowCount() > 0) {
					for (int i = 0; i < sprEa011s.getRowCount(); i++) {
						sprEa011s.setValueAt(0, i, campoAmortAdiant);
					}
				}
				totalizarValores();
			}
			valorRestante = valorSpreadValores.subtract(valorAmortizar);
			if (valorRestante.compareTo(0.0) > 0) {
				refazerParcelamento(valorRestante, ab18Pcd);
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao aplicar amortização de adiantamento.");
		}
	}

	private void nvgEa01pcdFocusLost(FocusEvent event) {
		if (getOperacao() == "b" || getOperacao() == "c") {
			return;
		}
		controleEa01pcdFocusLost();
	}

	private void controleEa01pcdFocusLost() {
		try {
			if (controleEa01pcd.getObjeto() != null) {
				Long ab15TipoId = (Long) controleEa01pcd.getValorOculto("ab15Tipo.ab15id");
				controleEa01tipo.setObjetoIdTextFieldNavegacao(ab15TipoId);

				Long ab15ViaPgtoId = (Long) controleEa01pcd.getValorOculto("ab15ViaPgto.ab15id");
				if (controleEa01viapgto.getObjeto() == null) {
					controleEa01viapgto.setObjetoIdTextFieldNavegacao(ab15ViaPgtoId);
				}

				Long idPSintegra = (Long) controleEa01pcd.getValorOculto("ab18psintegra");
				controleEa01pSintegra.setObjetoIdTextFieldNavegacao(idPSintegra);

				Long idBanco = (Long) controleEa01pcd.getValorOculto("ab18banco");
				controleEa01banco.setObjetoIdTextFieldNavegacao(idBanco);

				Integer emisDoc = (Integer) controleEa01pcd.getValorOculto("ab18emisdoc");
				if (emisDoc.equals(0)) {
					rdoEa01emisDocNao.setSelected(true);
				} else if (emisDoc.equals(1)) {
					rdoEa01emisDocSim.setSelected(true);
				} else {
					rdoEa01emisDocJa.setSelected(true);
				}

				Integer emisRot = (Integer) controleEa01pcd.getValorOculto("ab18emisrot");
				if (emisRot.equals(0)) {
					rdoEa01emisORNao.setSelected(true);
				} else if (emisRot.equals(1)) {
					rdoEa01emisORSim.setSelected(true);
				} else {
					rdoEa01emisORJa.setSelected(true);
				}

				Integer emisOe = (Integer) controleEa01pcd.getValorOculto("ab18emisoe");
				if (emisOe.equals(0)) {
					rdoEa01emisOENao.setSelected(true);
				} else if (emisOe.equals(1)) {
					rdoEa01emisOESim.setSelected(true);
				} else {
					rdoEa01emisOEJa.setSelected(true);
				}

				Integer si = (Integer) controleEa01pcd.getValorOculto("ab18si");
				if (si.equals(0)) {
					rdoEa01siNao.setSelected(true);
				} else if (si.equals(1)) {
					rdoEa01siSim.setSelected(true);
				} else {
					rdoEa01siJa.setSelected(true);
				}
				
				Integer consFinal = (Integer) controleEa01pcd.getValorOculto("ab18consfinal");
				cmbEa012consfinal.setSelectedByStartText(consFinal, 1);

				Integer presenca = (Integer) controleEa01pcd.getValorOculto("ab18presenca");
				cmbEa012presenca.setSelectedByStartText(presenca, 1);

				if (rdoOperVenda.isSelected() && 
						((Integer) controleEa01pcd.getValorOculto("ab18st")).equals(1)) {
					Long municipioId = null;
					if (controleEa012emunicipio.getObjeto() != null) {
						municipioId = controleEa012emunicipio.getObjeto().getValorId();
					} else if (controleEa012municipio.getObjeto() != null) {
						municipioId = controleEa012municipio.getObjeto().getValorId();
					}
					if (municipioId != null) {
						Long estadoId = aa601Dao.findIdEstadoByIdMunicipio(municipioId);
						String ie = aa653Dao.findIEByEmpresaAndEstado(estadoId, 
								getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
						if (ie != null) {
							txtEa01ieST.setValor(ie);
						}
					}
				}
				
				if (acessoPedPCD.intValue() == 0) {
					nvgEa01pcd.setHabilitado(false);
				}
				if (super.getOperacao() == "i" && 
						numPedAutom.intValue() == 0 && controleEa01tipo.getObjeto() != null) {
					int proximoNum = ea01Dao.findNextNumLctoByTipoDocAndEcfSerie(controleEa01tipo.getObjeto().getValorId(), 
							"0");
					txtEa01num.setValor(proximoNum);
				}
			} else {
				controleEa01tipo.limparComponente();
				controleEa01viapgto.limparComponente();
				controleEa01pSintegra.limparComponente();
				rdoEa01emisDocNao.setSelected(true);
				rdoEa01emisORNao.setSelected(true);
				rdoEa01emisOENao.setSelected(true);
				rdoEa01siNao.setSelected(true);
				txtEa01txcomis0.setValor(new Decimal(0));
				txtEa01txcomis1.setValor(new Decimal(0));
				txtEa01txcomis2.setValor(new Decimal(0));
				txtEa01txcomis3.setValor(new Decimal(0));
				txtEa01txcomis4.setValor(new Decimal(0));
			}
			controleEa01tabprecoFocusLost();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco do parâmetro de cálculo.");
		}
	}

	@Override
	protected void executaConfigurar() {
		for (Integer chave : mapValores.keySet()) {
			String nomeValor = mapValores.get(chave);
			sprEa011s.showColumn(nomeValor);
		}
		super.executaConfigurar();
	}

	private void montarSpreadValores(Ea01 ea) {
		sprValores.apagarSpread();
		int i = 0;
		if (controleEa01tipo.getObjeto() != null) {
			Ab15 ab15Tipo = (Ab15) controleEa01tipo.getObjeto();
			int contadorValor = 0;
			for (Integer chave : mapValores.keySet()) {
				boolean temValor = ab15Tipo.getValor(chave).equals(Integer.valueOf(1)) ? true : false;
				String nomeColuna = mapValores.get(chave);
				if (temValor) {
					if (ea != null) {
						if (ea.getValor(chave).compareTo(0.0) > 0) {
							sprValores.addRow();
							sprValores.setValueAt(nomeColuna, i, "Nome");
							sprValores.setValueAt(ea == null ? new Decimal(0) : ea.getValor(chave), i, "Valor");
							sprValores.setValueAt(chave, i, "linha");
							i ++;
						}
					}
					sprEa011s.showColumn(nomeColuna);
				} else {
					sprEa011s.hideColumn(nomeColuna);
				}
			}
		} else {
			for (Integer chave : mapValores.keySet()) {
				String nomeColuna = mapValores.get(chave);
				if (ea != null) {
					if (ea.getValor(chave).compareTo(0.0) > 0) {
						sprValores.addRow();
						sprValores.setValueAt(nomeColuna, i, "Nome");
						sprValores.setValueAt(ea == null ? new Decimal(0) : ea.getValor(chave), i, "Valor");
						sprValores.setValueAt(chave, i, "linha");
						i ++;
					}
				}
				sprEa011s.showColumn(nomeColuna);
			}
		}
	}
}
