/*
 * Report dialog that lists Ab86 records between an initial and a final code. Two
 * ControleDeNavegacao instances bind each code field to its description label, and btlAb86 is
 * configured with both so that it can supply the range as a where clause. executaImprimir adds the
 * report title parameter. Then, on a MultitecSwingThread, it passes that where clause, the Exibir
 * fórmulas checkbox state and the collected parameters to CGS5011L1BO, storing the result in
 * print.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5011L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab86;

public class CGS5011L1 extends TelaRelatorio
  {	private Panel panel2;
	private TextFieldNavegacao nvgAb86RotInicial;
	private Label label1;
	private Label lblAb86RotInicial;
	private ButtonList btlAb86;
	private Label label2;
	private TextFieldNavegacao nvgAb86RotFinal;
	private Label lblAb86RotFinal;
	private CheckBox chkExibirFormulas;

	private ControleDeNavegacao controleAb86RotInicial;
	private ControleDeNavegacao controleAb86RotFinal;

	public CGS5011L1(final Dialog icone)
	  {	super(icone);
		setTitle("CGS5011L1 - Listar Roteiro de C\u00e1lculo");
		initComponents();
		// As a modal dialog, setVisible(true) blocks the caller until the dialog closes.
		setModal(true);
	  }

	protected void initComponents()
	  {	panel2                 = new Panel();
		nvgAb86RotInicial      = new TextFieldNavegacao();
		label1                 = new Label();
		lblAb86RotInicial      = new Label();
		btlAb86                = new ButtonList();
		label2                 = new Label();
		nvgAb86RotFinal        = new TextFieldNavegacao();
		lblAb86RotFinal        = new Label();
		chkExibirFormulas      = new CheckBox();

		final Container C = getContentPane();
		C.setLayout(null);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Roteiro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		// ---- nvgAb86RotInicial ----
		nvgAb86RotInicial.setMaxLength(10);
		panel2.add(nvgAb86RotInicial);
		// The height follows the field's preferred size, while the final field below uses a fixed
		// 20.
		nvgAb86RotInicial.setBounds(40, 18, 101, nvgAb86RotInicial.getPreferredSize().height);

		// ---- label1 ----
		label1.setText("Inicial");
		panel2.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));

		// ---- lblAb86RotInicial ----
		lblAb86RotInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb86RotInicial);
		lblAb86RotInicial.setBounds(143, 18, 247, 20);
		panel2.add(btlAb86);
		btlAb86.setBounds(396, 24, 39, 32);

		// ---- label2 ----
		label2.setText("Final");
		panel2.add(label2);
		label2.setBounds(8, 49, 27, 14);

		// ---- nvgAb86RotFinal ----
		nvgAb86RotFinal.setMaxLength(10);
		panel2.add(nvgAb86RotFinal);
		nvgAb86RotFinal.setBounds(40, 43, 101, 20);

		// ---- lblAb86RotFinal ----
		lblAb86RotFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb86RotFinal);
		lblAb86RotFinal.setBounds(143, 43, 247, 20);

		{	final Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++)
			  {	final Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			  }
			final Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		  }
		C.add(panel2);
		panel2.setBounds(0, 0, 445, 73);

		// ---- chkExibirFormulas ----
		chkExibirFormulas.setText("Exibir f\u00f3rmulas");
		C.add(chkExibirFormulas);
		chkExibirFormulas.setBounds(new Rectangle(new Point(2, 80), chkExibirFormulas.getPreferredSize()));

		{	final Dimension preferredSize = new Dimension();
			for(int i = 0; i < C.getComponentCount(); i++)
			  {	final Rectangle bounds = C.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			  }
			final Insets insets = C.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			C.setMinimumSize(preferredSize);
			C.setPreferredSize(preferredSize);
		  }
		pack();
		setLocationRelativeTo(getOwner());

		// Both controllers use the same two Ab86 fields: ab86codigo goes to the navigation field
		// and ab86descr to the bevelled label beside it.
		controleAb86RotInicial = new ControleDeNavegacao(Ab86.class);
		controleAb86RotInicial.adicionaComponente(nvgAb86RotInicial, "ab86codigo");
		controleAb86RotInicial.adicionaComponente(lblAb86RotInicial, "ab86descr");
		controleAb86RotFinal = new ControleDeNavegacao(Ab86.class);
		controleAb86RotFinal.adicionaComponente(nvgAb86RotFinal, "ab86codigo");
		controleAb86RotFinal.adicionaComponente(lblAb86RotFinal, "ab86descr");

		// Registers both controllers with the button list, whose getWhereInicialFinal later
		// supplies the range filter for the report. Each string pairs a field name with a column
		// title.
		btlAb86.configurarButtonList
		  (	CGS5011L1.this,
			"Roteiros de C\u00e1lculo", new String[]
			  {	"ab86codigo;C\u00f3digo",
				"ab86descr;Descri\u00e7\u00e3o"
			  }, controleAb86RotInicial, controleAb86RotFinal);

		super.getTxtNomeRelatorio().setText("Roteiros de c\u00e1lculo");

		super.setComponenteFocoInicial(nvgAb86RotInicial);
		super.setFocusOrder(nvgAb86RotInicial, nvgAb86RotFinal, chkExibirFormulas);
	  }

	/**
	 * Links the initial and final controllers once the window loads; on any failure the error is
	 * shown and the dialog is disposed.
	 */
	@Override
	protected void windowLoad()
	  {	try
		  {	ControleDeNavegacao.inicialFinal(controleAb86RotInicial, controleAb86RotFinal);
		  }
		catch(final Exception e)
		  {	TelaErro.trataErro(e, "Erro ao carregar tela.");
			dispose();
		  }
	  }

	/**
	 * The title parameter is added before the thread starts, so it is already in getParametros
	 * when the BO runs. The BO is given this thread's control object before the query, and
	 * execucao returns true once print is set.
	 */
	@Override
	protected void executaImprimir()
		throws Exception, ThreadCanceladaException
	  {	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		new MultitecSwingThread("Aguarde... ", false)
		  {	@Override
			public boolean execucao()
				throws Exception, ThreadCanceladaException
			  {	final CGS5011L1BO bo = ProcessoMultitec.factory.getCGS5011L1BO();
				bo.setControleThread(getControleThread());
				print = bo.getDadosRelatorioRoteirosCalculo
					(btlAb86.getWhereInicialFinal(), chkExibirFormulas.isSelected(), CGS5011L1.this.getParametros());
				return true;
			  }
		  }.iniciaExecucao();
	  }

	public Panel getPanel2(){return panel2;}
	public TextFieldNavegacao getNvgAb86RotInicial(){return nvgAb86RotInicial;}
	public Label getLabel1(){return label1;}
	public Label getLblAb86RotInicial(){return lblAb86RotInicial;}
	public ButtonList getBtlAb86(){return btlAb86;}
	public Label getLabel2(){return label2;}
	public TextFieldNavegacao getNvgAb86RotFinal(){return nvgAb86RotFinal;}
	public Label getLblAb86RotFinal(){return lblAb86RotFinal;}
	public CheckBox getChkExibirFormulas(){return chkExibirFormulas;}

  }
