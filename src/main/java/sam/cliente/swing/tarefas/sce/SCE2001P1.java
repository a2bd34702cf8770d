/*
 * Shows a modal dialog that runs one of five consistency checks, chosen by radio button, and can
 * write the selected items into the inventory group passed to the constructor. Changing the option
 * clears the table and decides whether the save button is enabled. "Verificar" queries Ab50DAO or
 * Bc201DAO according to the selected option and copies each result row into the Spread. Saving
 * reads the hidden ab50id of each selected row, asks for confirmation, and calls SCE2001P1BO on a
 * background thread. It then runs the check again. The bc20 group and both DAOs are shared by
 * these handlers.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import sam.business.sce.SCE2001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc201DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc20;

public class SCE2001P1 extends TelaProcesso
{
	private ScrollPane scrItens;
	private Spread sprItens;
	private RadioButton rdoAgrupadosNaoInventariaveis;
	private RadioButton rdoInventariaveisNaoAgrupados;
	private RadioButton rdoMaisUmGrupo;
	private RadioButton rdoAgrupadosSemNCM;
	private Button btnVerificar;
	private RadioButton rdoNaoInventariaveisNaoAgrupados;
	private Button btnGravarItensSelecionadosGrupo;

	private Ab50DAO ab50Dao;
	private Bc201DAO bc201Dao;

	/**
	 * Target group for saving, and it may be null. Saving needs it non-null with a code of 7
	 * characters, so with a null group the save button is never enabled.
	 */
	private Bc20 bc20;


	public SCE2001P1(Dialog dialog, Bc20 bc20)
	{
		// The dialog must be built by the superclass before the modal flag, title and components
		// are applied to it.
		super(dialog);
		this.bc20 = bc20;

		setModal(true);
		setTitle("SCE2001P1 - Apurar Inconsistências");

		// This runs after bc20 is stored, although the first handler that reads bc20 only runs
		// later, through windowLoad.
		initComponents();
	}

	protected void initComponents()
	{
		scrItens = new ScrollPane();
		sprItens = new Spread();
		rdoAgrupadosNaoInventariaveis = new RadioButton();
		rdoInventariaveisNaoAgrupados = new RadioButton();
		rdoMaisUmGrupo = new RadioButton();
		rdoAgrupadosSemNCM = new RadioButton();
		btnVerificar = new Button();
		rdoNaoInventariaveisNaoAgrupados = new RadioButton();
		btnGravarItensSelecionadosGrupo = new Button();
		
		Container contentPane = getContentPane();
		// A null layout means every component below is placed by the absolute bounds it sets, and
		// the panel size is computed by hand further down.
		contentPane.setLayout(null);

		//scrollPane itens
		scrItens.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
		scrItens.setViewportView(sprItens);
		contentPane.add(scrItens);
		scrItens.setBounds(5, 101, 951, 435);

		//Radio Agrupado
		rdoAgrupadosNaoInventariaveis.setText("Itens agrupados mas não inventariáveis");
		// The option is selected before the listener is attached, so no event fires here;
		// windowLoad applies the initial button state instead.
		rdoAgrupadosNaoInventariaveis.setSelected(true);
		rdoAgrupadosNaoInventariaveis.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent event)
			{
				rdoOpcoesItemStateChanged(event);
			}
		});
		contentPane.add(rdoAgrupadosNaoInventariaveis);
		rdoAgrupadosNaoInventariaveis.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 5), rdoAgrupadosNaoInventariaveis.getPreferredSize()));

		//Radio Não Agrupado
		rdoInventariaveisNaoAgrupados.setText("Itens inventariáveis mas não agrupados");
		rdoInventariaveisNaoAgrupados.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent event)
			{
				rdoOpcoesItemStateChanged(event);
			}
		});
		contentPane.add(rdoInventariaveisNaoAgrupados);
		rdoInventariaveisNaoAgrupados.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 23), rdoInventariaveisNaoAgrupados.getPreferredSize()));

		//Radio Mais um grupo
		rdoMaisUmGrupo.setText("Itens contidos em mais que um grupo");
		rdoMaisUmGrupo.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent event)
			{
				rdoOpcoesItemStateChanged(event);
			}
		});
		contentPane.add(rdoMaisUmGrupo);
		rdoMaisUmGrupo.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 59), rdoMaisUmGrupo.getPreferredSize()));

		//Radio Sem NCM
		rdoAgrupadosSemNCM.setText("Itens agrupados mas sem código NCM");
		rdoAgrupadosSemNCM.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent event)
			{
				rdoOpcoesItemStateChanged(event);
			}
		});
		contentPane.add(rdoAgrupadosSemNCM);
		rdoAgrupadosSemNCM.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 77), rdoAgrupadosSemNCM.getPreferredSize()));

		//Botão Verificar
		btnVerificar.setText("Verificar");
		btnVerificar.setMnemonic('V');
		btnVerificar.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{
				btnVerificarActionPerformed(event);
			}
		});
		contentPane.add(btnVerificar);
		btnVerificar.setBounds(350, 35, 181, 30);

		//Radio Não Agrupado e Não Inventariável
		rdoNaoInventariaveisNaoAgrupados.setText("Itens não inventariáveis e não agrupados");
		rdoNaoInventariaveisNaoAgrupados.addItemListener(new java.awt.event.ItemListener()
		{
			public void itemStateChanged(java.awt.event.ItemEvent event)
			{
				rdoOpcoesItemStateChanged(event);
			}
		});
		contentPane.add(rdoNaoInventariaveisNaoAgrupados);
		rdoNaoInventariaveisNaoAgrupados.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 41), rdoNaoInventariaveisNaoAgrupados.getPreferredSize()));

		//Botão gravar itens selecionados no grupo
		btnGravarItensSelecionadosGrupo.setText("Gravar itens selecionados no grupo");
		btnGravarItensSelecionadosGrupo.setMnemonic('G');
		btnGravarItensSelecionadosGrupo.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent event)
			{
				btnGravarItensSelecionadosGrupoActionPerformed(event);
			}
		});
		contentPane.add(btnGravarItensSelecionadosGrupo);
		btnGravarItensSelecionadosGrupo.setBounds(642, 35, btnGravarItensSelecionadosGrupo.getPreferredSize().width, 30);

		//Calcula o tamanho do painel a partir dos componentes internos
		java.awt.Dimension dimension = new java.awt.Dimension();
		// The panel size is the farthest right and bottom edge of any child. For example, scrItens
		// at x 5 with width 951 gives 956, and at y 101 with height 435 gives 536.
		for (int i = 0; i < contentPane.getComponentCount(); i++)
		{
			java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
			dimension.width = Math.max((bounds.x + bounds.width), dimension.width);
			dimension.height = Math.max((bounds.y + bounds.height), dimension.height);
		}

		// Only the right and bottom insets are added, because the child bounds already start from
		// the top-left corner.
		java.awt.Insets insets = contentPane.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		contentPane.setMinimumSize(dimension);
		contentPane.setPreferredSize(dimension);
		// pack sizes the dialog to the preferred size just set, and it is then centered over its
		// owner.
		pack();
		setLocationRelativeTo(getOwner());

		//group radio
		javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
		group.add(rdoAgrupadosNaoInventariaveis);
		group.add(rdoInventariaveisNaoAgrupados);
		group.add(rdoMaisUmGrupo);
		group.add(rdoAgrupadosSemNCM);
		group.add(rdoNaoInventariaveisNaoAgrupados);
		
		//DAO
		ab50Dao = RootDAO.factory.getAb50DAO();
		bc201Dao = RootDAO.factory.getBc201DAO();
		
		//spread		
		sprItens.adicionaColuna(new ColunaString(7).setNome("Grupo").setEditavel(false).setLarguraTexto(7));					//0
		sprItens.adicionaColuna(new ColunaString(1).setNome("Descrição Grupo").setEditavel(false).setLarguraTexto(30));		//1
		sprItens.adicionaColuna(new ColunaString(1).setNome("MP").setEditavel(false).setLarguraTexto(3));					//2
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));				//3
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));			//4
		sprItens.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));					//5
		// Fator shows 6 decimal places within the range 0 to 99999999.999999.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Fator").setEditavel(false).setLarguraTexto(15));//6
		sprItens.adicionaColuna(new ColunaString(6).setNome("UMI").setEditavel(false).setLarguraTexto(6));					//7
		sprItens.adicionaColuna(new ColunaString(15).setNome("NCM").setEditavel(false).setLarguraTexto(15));				//8
		sprItens.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));				//9
		// This hidden column holds the row key that the save handler collects for the selected
		// rows.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));			//10
		// Users cannot add or delete rows, so the table only ever holds rows loaded by a check.
		sprItens.setPermiteInclusao(false);
		sprItens.setPermiteExclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();

		
		//focus
		super.setComponenteFocoInicial(rdoAgrupadosNaoInventariaveis);
		super.setFocusOrder(rdoAgrupadosNaoInventariaveis, rdoInventariaveisNaoAgrupados, rdoNaoInventariaveisNaoAgrupados,
						rdoMaisUmGrupo, rdoAgrupadosSemNCM, btnVerificar);
	}
	
	/**
	 * The handler ignores its event argument, so passing null just sets the initial table and
	 * button state.
	 */
	protected void windowLoad()
	{
		rdoOpcoesItemStateChanged(null);
	}
	
	/**
	 * Clearing the table on every option change makes sure rows are never shown under a different
	 * option than the one that produced them.
	 */
	private void rdoOpcoesItemStateChanged(ItemEvent event)
	{
		try
		{
			sprItens.apagarSpread();
			// The button is enabled only for the "inventariáveis mas não agrupados" option with a
			// group code of exactly 7 characters. For example, "1234567" enables it, while "12345"
			// or a null bc20 disables it.
			btnGravarItensSelecionadosGrupo.setHabilitado(rdoInventariaveisNaoAgrupados.isSelected() 
															&& bc20 != null
															&& bc20.getBc20codigo().length() == 7);
		}
		catch (Exception e)
		{
			// Any exception while reading the group code is reported here rather than left to
			// escape the listener.
			TelaErro.trataErro(e,"Erro ao escolher opção.");
		}
	}
	
	private void btnVerificarActionPerformed(ActionEvent event)
	{
		try
		{
			// The wait cursor is reset in the finally block, so it is restored even when the query
			// fails.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Clearing the table first means a failed or empty query leaves no stale rows behind.
			sprItens.apagarSpread();

			
			ListResultSet rs;
			// Each option maps to one query. The argument 1 goes with the "inventariáveis" option
			// and 0 with the "não inventariáveis" option, and the final else covers the "sem NCM"
			// option.
			if (rdoAgrupadosNaoInventariaveis.isSelected())
			{
				rs = bc201Dao.findItensAgrupadosNaoInventariaveis();
			}
			else if (rdoInventariaveisNaoAgrupados.isSelected())
			{
				rs = ab50Dao.findItensInventariaveisOrNaoAndNaoAgrupados(1);
			}
			else if (rdoNaoInventariaveisNaoAgrupados.isSelected())
			{
				rs = ab50Dao.findItensInventariaveisOrNaoAndNaoAgrupados(0);
			}
			else if (rdoMaisUmGrupo.isSelected())
			{
				rs = bc201Dao.findItensContidosMaisQueUmGrupo();
			}
			else
			{
				rs = bc201Dao.findItensAgrupadosSemNCM();
			}
			
			// A null or empty result simply leaves the table empty, with no message shown.
			if (rs != null && rs.size() > 0)
			{
				for (int i = 0; i < rs.size(); i++)
				{
					// Because the table was cleared, row i of the table lines up with row i of the
					// result.
					sprItens.addRow();
					sprItens.setValueAt(rs.getString(i, "bc20codigo"), i, "Grupo");
					sprItens.setValueAt(rs.getString(i, "bc20descr"), i, "Descrição Grupo");
					Integer iMP = rs.getInteger(i, "ab50mps");
					// An ab50mps value of 0 is shown as "M", and any other value as "P".
					sprItens.setValueAt(iMP.equals(0) ? "M" : "P", i, "MP");
					sprItens.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprItens.setValueAt(rs.getString(i, "aa50na"), i, "Descrição");
					sprItens.setValueAt(rs.getString(i, "ab50umu"), i, "UMU");
					sprItens.setValueAt(rs.getDecimal(i, "ab50fcui"), i, "Fator");
					sprItens.setValueAt(rs.getString(i, "ab50umi"), i, "UMI");
					sprItens.setValueAt(rs.getString(i, "ab10codigo"), i, "NCM");
					sprItens.setValueAt(rs.getString(i, "ab10nome"), i, "Nome");
					sprItens.setValueAt(rs.getLong(i, "ab50id"), i, "ab50id");
				}
			}
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e,"Erro ao Apurar Inconsistências.");
		}
		finally
		{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	private void btnGravarItensSelecionadosGrupoActionPerformed(ActionEvent event)
	{
		try
		{
			// The checks run in order: rows exist, a group exists, the code has at least 7
			// characters, then at least one row is selected. Each failed check shows a message and
			// stops.
			if (sprItens.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Não há itens para serem gravados.");
				return;
			}
			
			if (bc20 == null)
			{
				Mensagem.exibirMensagem("Não há grupo de inventário para ser gravado.");
				return;
			}
			
			if (bc20.getBc20codigo().length() < 7)
			{
				Mensagem.exibirMensagem("Grupo de inventário deve conter 7 dígitos.");
				return;
			}
			
			
			// Ids are collected in row order from the hidden ab50id column, but only for rows
			// selected in the table.
			List<Long> ab50ids = new ArrayList<Long>();
			for (int i = 0; i < sprItens.getRowCount(); i++)
			{
				if (sprItens.isRowSelected(i))
				{
					ab50ids.add(sprItens.getValorLong(i,"ab50id"));
				}
			}
			
			if (ab50ids == null || ab50ids.size() == 0)
			{
				Mensagem.exibirMensagem("Não há itens selecionados para serem gravados.");
				return;
			}
			
			// Only a No answer stops here; any other return value goes on to the save.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}

			// The business object gets the thread's control object, so the work runs under the
			// "Aguarde..." thread. The list of ids and the current bc20 are captured for the
			// background call. completo takes the value that iniciaExecucao returns.
			boolean completo = new MultitecSwingThread("Aguarde...",true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					SCE2001P1BO sce2001P1BO = ProcessoMultitec.factory.getSCE2001P1BO();
					sce2001P1BO.setControleThread(this.getControleThread());
					sce2001P1BO.gerarItensNoGrupo(bc20, ab50ids);
					return true;
				}
			}.iniciaExecucao();

			// After a successful save, the check runs again under the current option so the table
			// reflects the new grouping.
			if (completo)
			{
				Mensagem.exibirMensagem("Itens selecionados gravados no grupo de inventário com com sucesso!");
				btnVerificarActionPerformed(null);
			}

		}
		catch (ValidacaoException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e,"Erro ao gravar itens selecionados no grupo.");
		}
	}
	
	/**
	 * The getters return the dialog's live components, so callers act on the same instances that
	 * the handlers use.
	 */
	public Button getBtnVerificar()
	{
		return (btnVerificar);
	}
	
	public RadioButton getRdoAgrupadosNaoInventariaveis()
	{
		return (rdoAgrupadosNaoInventariaveis);
	}

	public RadioButton getRdoAgrupadosSemNCM()
	{
		return (rdoAgrupadosSemNCM);
	}

	public RadioButton getRdoInventariaveisNaoAgrupados()
	{
		return (rdoInventariaveisNaoAgrupados);
	}

	public RadioButton getRdoMaisUmGrupo()
	{
		return (rdoMaisUmGrupo);
	}

	
	public ScrollPane getScrItens()
	{
		return (scrItens);
	}

	public Spread getSprItens()
	{
		return (sprItens);
	}
	
}
