/*
 * Builds a dialog where the user chooses a range of lot codes, a date range and three
 * billing-state flags, then passes them to SRF1503BO.excluirLotesPedidos in a background thread.
 * initComponents places every component at fixed coordinates and sets the default dates. It also
 * binds the two code fields to navigation controls, linked as an initial/final pair that the
 * button list uses to build the range clause. The delete button asks for confirmation, runs the
 * call, and closes the dialog only when the thread reports success. Validation errors appear as
 * warnings and any other exception goes to the error screen.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF1503BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea10;

/**
 *  Exclusão de lotes de pedidos.
 */
public class SRF1503 extends TelaProcesso
{
	private Panel            pnlLotePedidos;
	private TextFieldNavegacao nvgEa10codigoInicial;
	private TextFieldNavegacao nvgEa10codigoFinal;
	private Label            label1;
	private Label            label2;
	private ButtonList       btlEa10;
	private Panel            pnlData;
	private Label            label15;
	private Label            label17;
	private TextFieldData    txtDataInicial;
	private TextFieldData    txtDataFinal;
	private CheckBox         chkTotalmenteFaturados;
	private CheckBox         chkParcialmenteFaturados;
	private CheckBox         chkNenhumFaturado;
	private Button           btnExcluir;

	/**
	 * Lookup controls over Ea10 for the initial and final code fields; they are created and linked
	 * in initComponents.
	 */
	private ControleDeNavegacao controleEa10codigoInicial;
	private ControleDeNavegacao controleEa10codigoFinal;

	public SRF1503(Frame pai)
	{
		super(pai);

		setTitle("SRF1503 - Exclusão Múltipla de Lotes de Pedidos");

		// Every component field stays null until this call, so the getters below return null if
		// used before construction finishes.
		initComponents();
	}
	
	protected void initComponents()
	{
		pnlLotePedidos = new Panel();
		nvgEa10codigoInicial = new TextFieldNavegacao();
		nvgEa10codigoFinal = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		btlEa10 = new ButtonList();
		pnlData = new Panel();
		label15 = new Label();
		label17 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		chkTotalmenteFaturados = new CheckBox();
		chkParcialmenteFaturados = new CheckBox();
		chkNenhumFaturado = new CheckBox();
		btnExcluir = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout the content pane never sizes its children, so each component needs
		// explicit setBounds or it stays at zero size and is not shown.
		contentPane.setLayout(null);

		//======== pnlLotePedidos ========
		{
			pnlLotePedidos.setBorder(new TitledBorder(null, "Lote de Pedidos", TitledBorder.LEADING, TitledBorder.TOP));
			pnlLotePedidos.setLayout(null);

			//---- nvgEa10codigoInicial ----
			nvgEa10codigoInicial.setMaxLength(20);
			pnlLotePedidos.add(nvgEa10codigoInicial);
			// Unlike the final field's fixed height of 20, this field's height comes from its
			// preferred size.
			nvgEa10codigoInicial.setBounds(46, 19, 194, nvgEa10codigoInicial.getPreferredSize().height);

			//---- nvgEa10codigoFinal ----
			nvgEa10codigoFinal.setMaxLength(20);
			pnlLotePedidos.add(nvgEa10codigoFinal);
			nvgEa10codigoFinal.setBounds(46, 44, 194, 20);

			//---- label1 ----
			label1.setText("Inicial");
			pnlLotePedidos.add(label1);
			label1.setBounds(new Rectangle(new Point(10, 25), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			pnlLotePedidos.add(label2);
			label2.setBounds(new Rectangle(new Point(10, 50), label2.getPreferredSize()));

			//---- btlEa10 ----
			pnlLotePedidos.add(btlEa10);
			btlEa10.setBounds(245, 27, 38, 32);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. The left and top insets are already inside the child
				// coordinates. Here btlEa10 reaches 245 + 38 = 283 in width, and
				// nvgEa10codigoFinal reaches 44 + 20 = 64 in height.
				for(int i = 0; i < pnlLotePedidos.getComponentCount(); i++) {
					Rectangle bounds = pnlLotePedidos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLotePedidos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLotePedidos.setMinimumSize(preferredSize);
				pnlLotePedidos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLotePedidos);
		// These explicit bounds decide the panel's actual size in the null-layout content pane,
		// whatever preferred size was computed above.
		pnlLotePedidos.setBounds(2, 1, 291, 74);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			pnlData.setLayout(null);

			//---- label15 ----
			label15.setText("Inicial");
			pnlData.add(label15);
			label15.setBounds(7, 23, 27, 14);

			//---- label17 ----
			label17.setText("Final");
			pnlData.add(label17);
			label17.setBounds(7, 50, 22, 14);

			//---- txtDataInicial ----
			txtDataInicial.setText("01/01/1900");
			pnlData.add(txtDataInicial);
			txtDataInicial.setBounds(39, 17, 100, 20);

			//---- txtDataFinal ----
			txtDataFinal.setText("31/12/2099");
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(39, 44, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		// Placed just right of pnlLotePedidos, which ends at x = 2 + 291 = 293.
		pnlData.setBounds(294, 1, 147, 74);

		//---- chkTotalmenteFaturados ----
		chkTotalmenteFaturados.setText("Lote com pedido(s) totalmente faturado(s)");
		// Only this flag starts selected, so a run with the defaults passes true, false, false for
		// the three billing states.
		chkTotalmenteFaturados.setSelected(true);
		chkTotalmenteFaturados.setSelectDefault(true);
		contentPane.add(chkTotalmenteFaturados);
		chkTotalmenteFaturados.setBounds(new Rectangle(new Point(5, 76), chkTotalmenteFaturados.getPreferredSize()));

		//---- chkParcialmenteFaturados ----
		chkParcialmenteFaturados.setText("Lote com pedido(s) parcialmente faturado(s)");
		contentPane.add(chkParcialmenteFaturados);
		chkParcialmenteFaturados.setBounds(new Rectangle(new Point(5, 97), chkParcialmenteFaturados.getPreferredSize()));

		//---- chkNenhumFaturado ----
		chkNenhumFaturado.setText("Lote com nenhum pedido faturado");
		contentPane.add(chkNenhumFaturado);
		chkNenhumFaturado.setBounds(new Rectangle(new Point(5, 118), chkNenhumFaturado.getPreferredSize()));

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		// The listener only forwards to btnExcluirActionPerformed, so the whole delete flow lives
		// in that method.
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(296, 90, 142, 36);

		{ // compute preferred size
			// For the content pane the widest edge is pnlData at 294 + 147 = 441, against
			// btnExcluir at 296 + 142 = 438. The height is the larger of btnExcluir's 90 + 36 =
			// 126 and the last checkbox's 118 plus its preferred height.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the preferred size set just above, so it must run after that
		// block. Centering on the owner comes after pack so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		
		//Inicializações manuais
		txtDataInicial.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		txtDataInicial.setExibeDefault(true);
		// GregorianCalendar months are zero-based, so month 11 here is December and month 0 above
		// is January. This gives 31/12/2099 and 01/01/1900, matching the texts set earlier.
		txtDataFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinal.setExibeDefault(true);

		// Each control looks up Ea10 records through the ea10lote property of its own text field.
		controleEa10codigoInicial = new ControleDeNavegacao(Ea10.class);
		controleEa10codigoInicial.adicionaComponente(nvgEa10codigoInicial, "ea10lote");

		controleEa10codigoFinal = new ControleDeNavegacao(Ea10.class);
		controleEa10codigoFinal.adicionaComponente(nvgEa10codigoFinal, "ea10lote");

		// Links the two controls as the initial and final ends of a single range.
		ControleDeNavegacao.inicialFinal(controleEa10codigoInicial, controleEa10codigoFinal);

		// The button list gets the "Lotes" title, the lote and data columns, and both controls.
		// Its getWhereInicialFinal later supplies the range condition for the deletion call.
		btlEa10.configurarButtonList(this, "Lotes", new String[]{"ea10lote;Lote", "ea10data;Data"}, controleEa10codigoInicial, controleEa10codigoFinal);

		super.setComponenteFocoInicial(nvgEa10codigoInicial);
		// The tab order runs from the code range to the dates, then the three flags, and ends on
		// the delete button.
		super.setFocusOrder(nvgEa10codigoInicial, nvgEa10codigoFinal, txtDataInicial, txtDataFinal, chkTotalmenteFaturados, chkParcialmenteFaturados, chkNenhumFaturado, btnExcluir);
	}

	private void btnExcluirActionPerformed(ActionEvent e)
	{
		try
		{

			// Only a NO answer stops here, before any background work starts.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// iniciaExecucao returns whether the background run succeeded, and only a true result
			// leads to the success message and closing the dialog.
			if (new MultitecSwingThread("Aguarde... Faturando Pedidos de Venda", true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					SRF1503BO srf1503BO = ProcessoMultitec.factory.getSRF1503BO();
					// The thread's control object is handed to the business object before the long
					// call, tying that call to this thread's run.
					srf1503BO.setControleThread(getControleThread());
					// The range clause, dates and checkbox states are read inside execucao, when
					// the thread runs, not when the button was pressed.
					srf1503BO.excluirLotesPedidos(
							btlEa10.getWhereInicialFinal(), 
							txtDataInicial.getValorDate(), 
							txtDataFinal.getValorDate(), 
							chkTotalmenteFaturados.isSelected(), 
							chkParcialmenteFaturados.isSelected(), 
							chkNenhumFaturado.isSelected());
					// True is reached only when the call above returns without throwing.
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Processo realizado com sucesso!");

				// On failure the dialog stays open, so the user can adjust the filters and try
				// again.
				dispose();
			}
		}
		catch (ValidacaoException ve)
		{
			// Validation failures are caught ahead of the general handler, so their message shows
			// as a warning instead of going to the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao excluir lotes de pedidos.");
		}
	}

	/**
	 * The getters return the component instances created in initComponents, so callers get the
	 * same objects used in the delete call.
	 */
	public Panel getPnlLotePedidos()
	{
		return pnlLotePedidos;
	}

	public TextFieldNavegacao getNvgEa10codigoInicial()
	{
		return nvgEa10codigoInicial;
	}

	public TextFieldNavegacao getNvgEa10codigoFinal()
	{
		return nvgEa10codigoFinal;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public ButtonList getBtlEa10()
	{
		return btlEa10;
	}

	public Panel getPnlData()
	{
		return pnlData;
	}

	public Label getLabel15()
	{
		return label15;
	}

	public Label getLabel17()
	{
		return label17;
	}

	public TextFieldData getTxtDataInicial()
	{
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal()
	{
		return txtDataFinal;
	}

	public CheckBox getChkTotalmenteFaturados()
	{
		return chkTotalmenteFaturados;
	}

	public CheckBox getChkParcialmenteFaturados()
	{
		return chkParcialmenteFaturados;
	}

	public CheckBox getChkNenhumFaturado()
	{
		return chkNenhumFaturado;
	}

	public Button getBtnExcluir()
	{
		return btnExcluir;
	}

}
