/*
 * Swing dialog that lists budget records (Dd01) for a date range in a grid and deletes every
 * record still listed there once the user confirms. initComponents lays out fixed-position
 * components, gets the DAO, defines the grid columns and binds an Ab20 navigation control to the
 * cost-center columns. btnMostrar clears the grid, queries the DAO with the two dates, and stores
 * each Dd01 object in the "Instancia" column beside its displayed fields. btnOk reads those
 * objects back from every remaining row and runs the deletion through SCO0401BO on a
 * MultitecSwingThread, closing the dialog when it reports success. Ok does nothing useful until
 * Mostrar has filled the grid.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO0401BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sco.Dd01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.sco.Dd01;

public class SCO0401 extends TelaProcesso
{
	private Button btnOk;
	private Panel panel3;
	private Label label4;
	private Label label5;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Button btnMostrar;
	private ScrollPane scrollPane2;
	private Spread sprDd01s;
	private Label label1;
	private ControleDeNavegacao controleAb20;
	private Dd01DAO dd01Dao;

	/**
	 * The superclass must be built before initComponents runs, because it uses the content pane,
	 * pack() and the owner frame.
	 */
	public SCO0401(Frame parent)
	{
		super(parent);
		setTitle("SCO0401 - Excluir Or\u00e7amento");
		initComponents();
	}

	protected void initComponents()
	{
		// criando os componentes
		btnOk = new Button();
		panel3 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		btnMostrar = new Button();
		scrollPane2 = new ScrollPane();
		sprDd01s = new Spread();
		label1 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component gets explicit bounds, so the preferred sizes below
		// have to be computed by hand.
		contentPane.setLayout(null);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(395, 348, 83, 23);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);

		// ---- label4 ----
		label4.setText("Inicial");
		panel3.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 22), label4.getPreferredSize()));

		// ---- label5 ----
		label5.setText("Final");
		panel3.add(label5);
		label5.setBounds(new Rectangle(new Point(7, 45), label5.getPreferredSize()));

		// ---- txtPeriodoI ----
		txtPeriodoI.setText("01/01/1900");
		panel3.add(txtPeriodoI);
		txtPeriodoI.setBounds(38, 16, 100, txtPeriodoI.getPreferredSize().height);

		// ---- txtPeriodoF ----
		txtPeriodoF.setText("31/12/2099");
		panel3.add(txtPeriodoF);
		txtPeriodoF.setBounds(38, 39, 100, txtPeriodoF.getPreferredSize().height);

		{
			// Preferred size is the farthest right and bottom child edge plus the right and bottom
			// insets; e.g. txtPeriodoF ends at 38+100=138, so width is 138 plus the right inset.
			// Left and top insets are not added because child coordinates already include them.
			Dimension dim = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++)
			{
				Rectangle bounds = panel3.getComponent(i).getBounds();
				dim.width = Math.max(bounds.x + bounds.width, dim.width);
				dim.height = Math.max(bounds.y + bounds.height, dim.height);
			}
			Insets insets = panel3.getInsets();
			dim.width += insets.right;
			dim.height += insets.bottom;
			panel3.setMinimumSize(dim);
			panel3.setPreferredSize(dim);
		}
		contentPane.add(panel3);
		// These explicit bounds are what the null-layout content pane uses, whatever preferred
		// size was just computed.
		panel3.setBounds(3, 1, 146, 66);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(155, 40, 90, 25);

		// ======== scrollPane2 ========
		scrollPane2.setViewportView(sprDd01s);
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(3, 71, 479, 259);

		// ---- label1 ----
		label1.setText("<html><b>F7 para excluir or\u00e7amentos que n\u00e3o ser\u00e3o eliminados</html></b>");
		label1.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label1);
		label1.setBounds(180, 330, label1.getPreferredSize().width, 14);

		{ // compute preferred size
			// Same edge scan for the whole dialog: scrollPane2 ends at 3+479=482 and btnOk at
			// 348+23=371, giving 482x371 plus insets, which pack() then uses.
			Dimension dim = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				dim.width = Math.max(bounds.x + bounds.width, dim.width);
				dim.height = Math.max(bounds.y + bounds.height, dim.height);
			}
			Insets insets = contentPane.getInsets();
			dim.width += insets.right;
			dim.height += insets.bottom;
			contentPane.setMinimumSize(dim);
			contentPane.setPreferredSize(dim);
		}
		// pack() must follow the preferred-size assignment or the window would be sized from the
		// layout-less default.
		pack();
		setLocationRelativeTo(getOwner());

		// ================================================
		// instanciando os DAO's
		dd01Dao = RootDAO.factory.getDd01DAO();

		// //////////////////////////////////
		// criando grid de resultado
		sprDd01s.adicionaColuna(new ColunaData().setNome("In\u00edcio").setLarguraTexto(10).setEditavel(false));
		sprDd01s.adicionaColuna(new ColunaData().setNome("Fim").setLarguraTexto(10).setEditavel(false));
		sprDd01s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprDd01s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35).setEditavel(false));
		// Holds the whole Dd01 for each row; btnOk builds its deletion list from this column.
		sprDd01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows are added only by btnMostrar, so the grid contents always mirror a query result
		// minus any rows the user removed.
		sprDd01s.setPermiteInclusao(false);
		sprDd01s.configuraSpread();

		// //////////////////////
		// parametros
		controleAb20 = new ControleDeNavegacao(Ab20.class);
		controleAb20.adicionaComponente(sprDd01s, "ab20codigo", "C. Custo", true);
		controleAb20.adicionaComponente(sprDd01s, "ab20nome", "Nome");

		// ////////////////////////////////////////
		// valores default
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);

		super.setComponenteFocoInicial(txtPeriodoI);
		super.setFocusOrder(txtPeriodoI, txtPeriodoF, btnMostrar, sprDd01s, btnOk);
	}

	private void btnMostrarActionPerformed(ActionEvent e)
	{
		try
		{
			// Clearing first matters because the loop below writes to row indexes starting at 0;
			// without it a second search would mix old and new rows.
			sprDd01s.apagarSpread();

			// The two date fields give the range; they start at 01/01/1900 and 31/12/2099, so an
			// untouched search covers that whole span.
			List<Dd01> vetOrcamentos = (List<Dd01>) dd01Dao.findOrcamentoByPeriodo(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate());
			// A null or empty result leaves the grid empty and only shows an informational
			// message.
			if (vetOrcamentos != null && vetOrcamentos.size() > 0)
			{
				int i = 0;
				for (Dd01 dd01 : vetOrcamentos)
				{
					sprDd01s.addRow();
					sprDd01s.setValueAt(dd01.getDd01dti(), i, "In\u00edcio");
					sprDd01s.setValueAt(dd01.getDd01dtf(), i, "Fim");
					// A budget with no Ab20 passes a null id instead of dereferencing it.
					controleAb20.setObjetoIdSpread(dd01.getAb20() == null ? null : dd01.getAb20().getAb20id(), i);
					sprDd01s.setValueAt(dd01, i, "Instancia");
					i++;
				}
			}
			else
				Mensagem.exibirMensagem("Nenhum or\u00e7amento foi encontrado no per\u00edodo informado.", TipoMensagem.INFORMATION);

		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao exibir or\u00e7amentos.");
		}
	}

	private void btnOkActionPerformed(ActionEvent e)
	{
		try
		{
			// An empty grid stops here, before the confirmation question is asked.
			if (sprDd01s.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Nenhum or\u00e7amento foi selecionado para exclus\u00e3o.", TipoMensagem.INFORMATION);
				return;
			}
			// Only a NO_OPTION answer aborts; any other return value goes on to the deletion.
			if (Mensagem.exibirMensagem("Confirma exclus\u00e3o do or\u00e7amento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// execucao reads the grid when the thread runs, so exactly the rows present at that
			// moment are deleted, in grid order.
			boolean processou = new MultitecSwingThread("Aguarde... ", true)
			{

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					List<Dd01> vetDd01 = new ArrayList<Dd01>();
					for (int i = 0; i < sprDd01s.getRowCount(); i++)
						vetDd01.add((Dd01) sprDd01s.getValueAt(i, "Instancia"));

					SCO0401BO sco0401BO = ProcessoMultitec.factory.getSCO0401BO();
					// The business object gets this thread's control object before the deletion
					// call.
					sco0401BO.setControleThread(this.getControleThread());
					sco0401BO.excluirOrcamentos(vetDd01);
					return true;
				}
			}.iniciaExecucao();

			// se processou deu certo...
			if (processou)
			{
				Mensagem.exibirMensagem("Exclus\u00e3o de or\u00e7amentos realizada com sucesso.");
				this.dispose();
			}
		}
		catch (ValidacaoException e1)
		{
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao excluir or\u00e7amento.");
		}
	}

	/**
	 * Getters from here down return the component and DAO references as they are.
	 */
	public Button getBtnOk()
	{
		return btnOk;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Button getBtnMostrar()
	{
		return btnMostrar;
	}

	public ControleDeNavegacao getControleAb20()
	{
		return controleAb20;
	}

	public Dd01DAO getDd01Dao()
	{
		return dd01Dao;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Spread getSprDd01s()
	{
		return sprDd01s;
	}

	public TextFieldData getTxtPeriodoF()
	{
		return txtPeriodoF;
	}

	public TextFieldData getTxtPeriodoI()
	{
		return txtPeriodoI;
	}

}
