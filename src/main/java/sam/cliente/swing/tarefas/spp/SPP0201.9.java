package sam.cliente.swing.tarefas.spp;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.List;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.sce.SCE0202;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba111;

/** 
 * Documentos de Produção
 */
@SuppressWarnings({"serial"})
public class SPP0201 extends TelaCadastro
{
	private TextFieldInteger txtBa10num;
	private TextFieldData txtBa10data;
	private TextFieldData txtBa10entrega;
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	private TextFieldDecimal txtBa10qto;
	private TextFieldDecimal txtBa10qta;
	private TextFieldNavegacao nvgBa10ent;
	
	private TextFieldDecimal txtBa10plancomp;
	private TextFieldDecimal txtTotalPlanejado;
	private TextFieldDecimal txtTotalReal;

	private Label lblBa10contabcomp;
	private TextFieldDecimal txtBa10contabcomp;

	private TextFieldDecimal txtPrecoVendaPlanejado;
	private TextFieldDecimal txtPrecoVendaReal;
	private TextFieldDecimal txtPerdaPlanejado;
	private TextFieldDecimal txtPerdaReal;
	private TextFieldHora txtBa10hi;
	private TextFieldHora txtBa10realhi;
	private TextFieldHora txtBa10hf;
	private TextFieldHora txtBa10realhf;
	private TextFieldNavegacao nvgBa10tipoOrigem;
	private Label lblAb15nomeOrigem;
	private TextFieldNavegacao nvgBa10comp;
	private ScrollPane scrollPane5;
	private TextArea txtBa10descr;
	private ScrollPane scrAprovacao;
	private Spread sprBa103s;
	private Spread sprBa101s;
	private Spread sprBa1011s;
	private Spread sprBa1012s;
	private Spread sprBa1013s;
	private Button btnGravarProcesso;
	private Spread sprBa102s;
	private CheckBox chkPlanejados;
	private CheckBox chkAprovados;
	private CheckBox chkCriadosSubDocumentos;
	private CheckBox chkNaoAprovados;
	private CheckBox chkEmProducao;
	private CheckBox chkCancelados;
	private CheckBox chkProducaoConcluida;
	private CheckBox chkNaoCancelados;
	private Button btnMostrarDocumentos;
	private ScrollPane scrOutrosDocum;
	private Spread sprOutrosDocum;
	private Label lblDuploClique;
	private Panel panel5;
	private ScrollPane scrollPane4;
	private TextArea txtAb50espec;
	private Panel panel4;
	private ScrollPane scrollPane2;
	private TextArea txtAb76procedim;
	private ScrollPane scrCRP;
	private Spread sprCRP;
	private Panel panel6;
	private ScrollPane scrLotesSeriesSubDoc;
	private Spread sprLotesSeriesSubDoc;
	private Button btnMostrarLotesSeriesSubDocs;
	private ScrollPane scrSubDocum;
	private Spread sprSubDocum;
	private TabbedPane tabAtividades;
	private Panel pnlAtividades;
	private ScrollPane scrAtividades;
	private Spread sprAtividades;
	private Panel pnlAtividadesApontamentos;
	private ScrollPane scrAtividadesApontamentos;
	private Spread sprAtividadesApontamentos;
	private TabbedPane tabRecursos;
	private Panel panel7;
	private ScrollPane scrRecursos;
	private Spread sprRecursos;
	private Panel panel8;
	private ScrollPane scrRecursosApontamentos;
	private Spread sprRecursosApontamentos;
	private ScrollPane scrollPane3;
	private Spread sprBa1112s;


	/**
	 * Mostra na grid sprLotesSeriesSubDoc todos os lotes e series associados
	 * aos subdocumentos deste documento
	 */
	private void btnMostrarLotesSeriesSubDocsActionPerformed(ActionEvent e)
	{
		try
		{
			if (super.getOperacao() != "c")
				return;

			Ba10 ba10 = (Ba10) super.getRegistro();
			if (ba10 == null)
				return;

			Bc02DAO dao1 = RootDAO.factory.getBc02DAO();
			sprLotesSeriesSubDoc.apagarSpread();
			String strTipoDocSubDoc = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
			
			if (strTipoDocSubDoc == null)
				throw new ValidacaoException("Parâmetro SUBDOCTIPO - SPP não encontrado.");

			Ab15 ab15TipoDocSubDoc = RootDAO.factory.getAb15DAO().findByUniqueKey(strTipoDocSubDoc);

			if (ab15TipoDocSubDoc == null)
				throw new ValidacaoException("Tipo de documento " + strTipoDocSubDoc + " não encontrado.");

			List<Integer> idsBa1111 = RootDAO.factory.getBa1111DAO().findIdsByBa10id(ba10.getBa10id());
			if (idsBa1111 != null && idsBa1111.size() > 0)
			{
				List<Ba111> list = RootDAO.factory.getBa111DAO().findByBa111ids(idsBa1111);
				if (list != null && list.size() > 0)
				{
					int linha = 0;
					for (Ba111 registro : list)
					{
						Integer ba111num = registro.getBa111num();
						String processo = registro.getAb73().getAb73codigo();
						String descrProcesso = registro.getAb73().getAb73descr();
						ListResultSet rs = dao1.findLoteSerieByTipoAndNum(ab15TipoDocSubDoc.getAb15id(), ba111num);

						if (rs != null && rs.size() > 0)
						{
							for (int pos = 0; pos < rs.size(); pos++)
							{
								sprLotesSeriesSubDoc.addRow();
								sprLotesSeriesSubDoc.setValueAt(ba111num, linha, "Número");
								sprLotesSeriesSubDoc.setValueAt(processo, linha, "Processo");
								sprLotesSeriesSubDoc.setValueAt(descrProcesso, linha, "Descr. Processo");
								sprLotesSeriesSubDoc.setValueAt((rs.getInteger(pos, "bc02mov").equals(0) ? "E" : "S"), linha, "E/S");
								sprLotesSeriesSubDoc.setValueAt((rs.getInteger(pos, "ab50mps").equals(0) ?
										 							"M" : 
										 							(rs.getInteger(pos, "ab50mps").equals(1)) ? "P" : "S") , linha, "MPS");

								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "ab50codigo"), linha, "Código");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "aa50na"), linha, "Descrição");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "bc02umd"), linha, "Unid");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "bc02lote"), linha, "Lote");
								sprLotesSeriesSubDoc.setValueAt(rs.getString(pos, "bc02serie"), linha, "Série");

								Decimal qtd = rs.getDecimal(pos, "bc02qt");
								Decimal unitario = rs.getDecimal(pos, "bc02pm");

								sprLotesSeriesSubDoc.setValueAt(qtd, linha, "Quantidade");
								sprLotesSeriesSubDoc.setValueAt(unitario, linha, "Unitário");
								sprLotesSeriesSubDoc.setValueAt(qtd.multiply(unitario).round(6), linha, "Total");
								linha++;
							}
						}
					}
				}
			}
		} catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao mostrar os registros de Série/Lote.");
		}
	}

	private void btnPlanoProducaoActionPerformed(ActionEvent e)
	{
		try
		{
			new SPP0201P1(this).setVisible(true);
			executaNavegUltimo();
			setEstado(0);
			habilitarBotoesAndChecks();
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de geração de documentos de produção a partir do plano de produção.");
		}
	}

	private void btnCancelarActionPerformed(ActionEvent e)
	{
		try
		{
			Aa301 aa301 = RootDAO.factory.getAa301DAO()
					.findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "CANCELARDOCPROD");

			if (aa301 == null)
			{
				Mensagem.exibirMensagem(	"Não há o parâmetro CANCELARDOCPROD (Permitido cancelar documentos\nde produção 0-Não 1-Sim) cadastrado para este usuário.",
											TipoMensagem.INFORMATION);
				return;
			}
			if (new Decimal(aa301.getAa301conteudo()).compareTo(1.0) == 0)
				new SPP0201P2(	this, "Cancelamento do Documento de Produção",
								this.getVariaveisDoSistema().getUsuarioLogado().getAa30user()).setVisible(true);
			else
			{
				CAS0155 permiteSupervisor;
				permiteSupervisor = new CAS0155(this, this.getClass().getName(), "Cancelamento do Documento de Produção", true,
							"CANCELARDOCPROD", this.getVariaveisDoSistema().getUsuarioLogado());
				permiteSupervisor.setVisible(true);
				Aa30 usuarioHabilitado = permiteSupervisor.getUsuarioHabilitado();
				String msg = permiteSupervisor.getMsg();
				permiteSupervisor.dispose();
				if (usuarioHabilitado != null)
					new SPP0201P2(this, msg, usuarioHabilitado.getAa30user()).setVisible(true);
				else
					Mensagem.exibirMensagem(msg, TipoMensagem.INFORMATION);
			}
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		}
		catch (Exception error)
		{
			TelaErro	.trataErro(error, "Erro ao abrir tela de processo de cancelamento de documentos de produção.");
		}
	}

	private void btnAprovacaoActionPerformed(ActionEvent e)
	{
		try
		{
			new SPP0201P3(this, this.getClass().getName()).setVisible(true);
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		} catch (MultitecRuntimeException error)
		{
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de aprovação de documentos de produção.");
		}
	}

	private void btnDuplicarActionPerformed(ActionEvent e)
	{
		try
		{
			Aa301 aa301 = RootDAO.factory.getAa301DAO().findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "DUPLICARDOCPROD");

			if (aa301 == null)
			{
				Mensagem.exibirMensagem(	"Não há o parâmetro DUPLICARDOCPROD (Permitido duplicar documentos\nde produção 0-Não 1-Sim) cadastrado para este usuário.",
											TipoMensagem.INFORMATION);
				return;
			}
			if (new Decimal(aa301.getAa301conteudo()).compareTo(1.0) == 0)
			{
				SPP0201P5 fr = new SPP0201P5(this);
				fr.setVisible(true);
			} else
			{
				CAS0155 permiteSupervisor;
				permiteSupervisor = new CAS0155(this, this.getClass().getName(), "Duplicação de Documentos de Produção", true,
						"DUPLICARDOCPROD", this.getVariaveisDoSistema().getUsuarioLogado());
				permiteSupervisor.setVisible(true);
				Aa30 usuarioHabilitado = permiteSupervisor.getUsuarioHabilitado();
				String msg = permiteSupervisor.getMsg();
				permiteSupervisor.dispose();
				if (usuarioHabilitado != null)
					new SPP0201P5(this).setVisible(true);
				else
					Mensagem.exibirMensagem(msg, TipoMensagem.INFORMATION);
			}
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		} catch (DialogNotValidException error)
		{
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de duplicação de documentos de produção.");
		}
	}

	/**
	 * Zera os totalizadores e as grids quando está em operação diferente de
	 * navegação
	 */
	private void limparDadosTotalizados()
	{
		try
		{
			if (super.getOperacao() != "c")
			{
				inicializarTotalizadores();
				sprBa101s.apagarSpread();
				sprBa102s.apagarSpread();
				sprBa1011s.apagarSpread();
				sprBa1012s.apagarSpread();
				sprBa1013s.apagarSpread();
			}
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao limpar dados totalizados.");
		}
	}
	
	private void nvgBa10compFocusLost(FocusEvent e)
	{
		limparDadosTotalizados();
	}

	private void nvgAb50naFocusLost(FocusEvent e)
	{
		limparDadosTotalizados();
	}

	private void btnTrocarActionPerformed(ActionEvent e)
	{
		try
		{
			new SPP0201P4(this).setVisible(true);
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		} catch (DialogNotValidException error)
		{
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de troca de componentes por componentes alternativos.");
		}
	}

	private void btnTransferenciaEstoqueActionPerformed(ActionEvent e)
	{
		try
		{
			new SCE0202(this, (Ba10) getRegistro()).setVisible(true);
			super.executaAtualizar();
			habilitarBotoesAndChecks();
		}
		catch (Exception error)
		{
			TelaErro.trataErro(error, "Erro ao abrir tela de processo de transferência de estoque.");
		}
	}

	public TextFieldInteger getTxtBa10num()
	{
		return txtBa10num;
	}

	public TextFieldData getTxtBa10data()
	{
		return txtBa10data;
	}

	public TextFieldNavegacao getNvgBa10comp()
	{
		return nvgBa10comp;
	}

	public Button getBtnGravarProcesso()
	{
		return btnGravarProcesso;
	}

	public Button getBtnMostrarDocumentos()
	{
		return btnMostrarDocumentos;
	}

	public Button getBtnMostrarLotesSeriesSubDocs()
	{
		return btnMostrarLotesSeriesSubDocs;
	}
	
	public CheckBox getChkAprovados()
	{
		return chkAprovados;
	}
	
	public CheckBox getChkCancelados()
	{
		return chkCancelados;
	}
	
	public CheckBox getChkCriadosSubDocumentos()
	{
		return chkCriadosSubDocumentos;
	}
	
	public CheckBox getChkEmProducao()
	{
		return chkEmProducao;
	}
	
	public CheckBox getChkNaoAprovados()
	{
		return chkNaoAprovados;
	}
	
	public CheckBox getChkNaoCancelados()
	{
		return chkNaoCancelados;
	}
	
	public CheckBox getChkPlanejados()
	{
		return chkPlanejados;
	}
	
	public CheckBox getChkProducaoConcluida()
	{
		return chkProducaoConcluida;
	}
	
	public Label getLblAb15nome()
	{
		return lblAb15nome;
	}
	
	public Label getLblAb15nomeOrigem()
	{
		return lblAb15nomeOrigem;
	}
	
	public Label getLblBa10contabcomp()
	{
		return lblBa10contabcomp;
	}
	
	public Label getLblDuploClique()
	{
		return lblDuploClique;
	}
	
	public TextFieldNavegacao getNvgBa10tipo()
	{
		return nvgBa10tipo;
	}
	
	public TextFieldNavegacao getNvgBa10tipoOrigem()
	{
		return nvgBa10tipoOrigem;
	}
	
	public Panel getPanel4()
	{
		return panel4;
	}
	
	public Panel getPanel5()
	{
		return panel5;
	}
	
	public Panel getPanel6()
	{
		return panel6;
	}
	
	public Panel getPanel7()
	{
		return panel7;
	}
	
	public Panel getPanel8()
	{
		return panel8;
	}
	
	public Panel getPnlAtividades()
	{
		return pnlAtividades;
	}
	
	public Panel getPnlAtividadesApontamentos()
	{
		return pnlAtividadesApontamentos;
	}
	
	public ScrollPane getScrAprovacao()
	{
		return scrAprovacao;
	}
	
	public ScrollPane getScrAtividades()
	{
		return scrAtividades;
	}
	
	public ScrollPane getScrAtividadesApontamentos()
	{
		return scrAtividadesApontamentos;
	}
	
	public ScrollPane getScrCRP()
	{
		return scrCRP;
	}

	public ScrollPane getScrLotesSeriesSubDoc()
	{
		return scrLotesSeriesSubDoc;
	}
	
	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}
	
	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}
	
	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}
	
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	
	public ScrollPane getScrOutrosDocum()
	{
		return scrOutrosDocum;
	}

	public ScrollPane getScrRecursos()
	{
		return scrRecursos;
	}

	public ScrollPane getScrRecursosApontamentos()
	{
		return scrRecursosApontamentos;
	}

	public ScrollPane getScrSubDocum()
	{
		return scrSubDocum;
	}

	public Spread getSprAtividades()
	{
		return sprAtividades;
	}

	public Spread getSprAtividadesApontamentos()
	{
		return sprAtividadesApontamentos;
	}

	public Spread getSprBa103s()
	{
		return sprBa103s;
	}

	public Spread getSprBa1112s()
	{
		return sprBa1112s;
	}

	public Spread getSprCRP()
	{
		return sprCRP;
	}

	public Spread getSprLotesSeriesSubDoc()
	{
		return sprLotesSeriesSubDoc;
	}

	public Spread getSprOutrosDocum()
	{
		return sprOutrosDocum;
	}

	public Spread getSprRecursos()
	{
		return sprRecursos;
	}

	public Spread getSprRecursosApontamentos()
	{
		return sprRecursosApontamentos;
	}

	public Spread getSprSubDocum()
	{
		return sprSubDocum;
	}

	public TabbedPane getTabAtividades()
	{
		return tabAtividades;
	}

	public TabbedPane getTabRecursos()
	{
		return tabRecursos;
	}

	public TextArea getTxtAb50espec()
	{
		return txtAb50espec;
	}
	
	public TextArea getTxtAb76procedim()
	{
		return txtAb76procedim;
	}
	
	public TextFieldDecimal getTxtBa10contabcomp()
	{
		return txtBa10contabcomp;
	}
	
	public TextArea getTxtBa10descr()
	{
		return txtBa10descr;
	}
	
	public TextFieldHora getTxtBa10hf()
	{
		return txtBa10hf;
	}

	public TextFieldHora getTxtBa10hi()
	{
		return txtBa10hi;
	}

	public TextFieldHora getTxtBa10realhf()
	{
		return txtBa10realhf;
	}

	public TextFieldHora getTxtBa10realhi()
	{
		return txtBa10realhi;
	}

	public TextFieldDecimal getTxtPerdaPlanejado()
	{
		return txtPerdaPlanejado;
	}

	public TextFieldDecimal getTxtPerdaReal()
	{
		return txtPerdaReal;
	}

	public TextFieldDecimal getTxtPrecoVendaPlanejado()
	{
		return txtPrecoVendaPlanejado;
	}

	public TextFieldDecimal getTxtPrecoVendaReal()
	{
		return txtPrecoVendaReal;
	}
	
	public TextFieldDecimal getTxtTotalPlanejado()
	{
		return txtTotalPlanejado;
	}
	
	public TextFieldDecimal getTxtTotalReal()
	{
		return txtTotalReal;
	}

	public TextFieldNavegacao getNvgBa10ent() {
		return nvgBa10ent;
	}

	public TextFieldData getTxtBa10entrega() {
		return txtBa10entrega;
	}

	public TextFieldDecimal getTxtBa10qto() {
		return txtBa10qto;
	}

	public TextFieldDecimal getTxtBa10qta() {
		return txtBa10qta;
	}

	public TextFieldDecimal getTxtBa10plancomp() {
		return txtBa10plancomp;
	}
}
