/*
 * Builds and runs the "Listar Acessos" report screen, which takes two inclusive ranges (acessante
 * and tipo de acesso) plus a date period. initComponents places every widget with absolute bounds,
 * sizes the panels and window from those bounds, and then binds each code field and its
 * description label to a ControleDeNavegacao over Fc50 or Fc51. windowLoad pairs the initial and
 * final controls of each range, and runs only after the controls exist. executaImprimir first
 * stores the title and period as report parameters, then on a MultitecSwingThread asks SCA9050BO
 * for the data, passing the ButtonList range filters, the two dates and the parameter map, and
 * stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA9050BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc51;

/**
 * Tela de relatório para a opção 9050 - Listar acessos
 *
 */
public class SCA9050 extends TelaRelatorio
{
	/**
	 * Three titled panels group the inputs: panel35 holds the acessante range, panel36 the tipo de
	 * acesso range and panel7 the date period; each panel and the content pane use a null layout,
	 * so every child is positioned only by its setBounds call.
	 */
	private Panel panel35;
	private Label lblAb83bairro2;
	private Label lblAb83bairro3;
	private TextFieldNavegacao nvgFc50acessanteInicial;
	private TextFieldNavegacao nvgFc50acessanteFinal;
	private Label lblFc50acessanteInicial;
	private Label lblFc50acessanteFinal;
	private ButtonList btlFc50;
	private Panel panel36;
	private Label lblAb83bairro4;
	private Label lblAb83bairro5;
	private ButtonList btlFc51;
	private TextFieldNavegacao nvgFc51tipoacessoInicial;
	private Label lblFc51tipoacessoInicial;
	private TextFieldNavegacao nvgFc51tipoacessoFinal;
	private Label lblFc51tipoacessoFinal;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;

	/**
	 * Each control links one code field to its description label through Fc50 or Fc51 properties;
	 * initComponents creates them and windowLoad and the ButtonLists use them.
	 */
	private ControleDeNavegacao controleFc50acessanteInicial;
	private ControleDeNavegacao controleFc50acessanteFinal;
	private ControleDeNavegacao controleFc51tipoacessoInicial;
	private ControleDeNavegacao controleFc51tipoacessoFinal;
	
	/**
	 * The title is set before initComponents, so the frame already has it when pack() and
	 * centering run at the end of that method.
	 */
	public SCA9050(Frame parent)
	{
		super(parent);
		this.setTitle("SCA9050 - Listar Acessos");
		this.initComponents();
	}

	protected void initComponents()
	{
		this.panel35 = new Panel();
		this.lblAb83bairro2 = new Label();
		this.lblAb83bairro3 = new Label();
		this.nvgFc50acessanteInicial = new TextFieldNavegacao();
		this.nvgFc50acessanteFinal = new TextFieldNavegacao();
		this.lblFc50acessanteInicial = new Label();
		this.lblFc50acessanteFinal = new Label();
		this.btlFc50 = new ButtonList();
		this.panel36 = new Panel();
		this.lblAb83bairro4 = new Label();
		this.lblAb83bairro5 = new Label();
		this.btlFc51 = new ButtonList();
		this.nvgFc51tipoacessoInicial = new TextFieldNavegacao();
		this.lblFc51tipoacessoInicial = new Label();
		this.nvgFc51tipoacessoFinal = new TextFieldNavegacao();
		this.lblFc51tipoacessoFinal = new Label();
		this.panel7 = new Panel();
		this.label7 = new Label();
		this.txtDataInicial = new TextFieldData();
		this.txtDataFinal = new TextFieldData();
		this.label8 = new Label();
		Container contentPane = this.getContentPane();
		// With a null layout, pack() cannot size the content pane from a layout manager, so the
		// preferred-size loops below compute it by hand.
		contentPane.setLayout(null);
		this.panel35.setBorder(new TitledBorder(null, "Acessante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel35.setLayout(null);
		this.lblAb83bairro2.setText("Inicial");
		this.panel35.add(this.lblAb83bairro2);
		this.lblAb83bairro2.setBounds(8, 26, 29, 14);
		this.lblAb83bairro3.setText("Final");
		this.panel35.add(this.lblAb83bairro3);
		this.lblAb83bairro3.setBounds(8, 51, 29, 14);
		// Acessante codes are limited to 18 characters in both range fields; the tipo de acesso
		// fields below allow only 3.
		this.nvgFc50acessanteInicial.setMaxLength(18);
		this.panel35.add(this.nvgFc50acessanteInicial);
		this.nvgFc50acessanteInicial.setBounds(40, 20, 157, 20);
		this.nvgFc50acessanteFinal.setMaxLength(18);
		this.panel35.add(this.nvgFc50acessanteFinal);
		this.nvgFc50acessanteFinal.setBounds(40, 45, 157, 20);
		// The lowered bevel marks these labels as read-only display areas; the control created
		// later fills them from the fc50nome property.
		this.lblFc50acessanteInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel35.add(this.lblFc50acessanteInicial);
		this.lblFc50acessanteInicial.setBounds(199, 20, 401, 20);
		this.lblFc50acessanteFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel35.add(this.lblFc50acessanteFinal);
		this.lblFc50acessanteFinal.setBounds(199, 45, 401, 20);
		this.panel35.add(this.btlFc50);
		this.btlFc50.setBounds(607, 26, 40, 33);
		// The preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets. Child positions are measured from the panel origin, so the left and top
		// insets are already inside them. For panel35, btlFc50 ends at 607+40=647 and the lower
		// rows end at 45+20=65, giving 647x65 plus the border insets.
		Dimension preferredSize_panel35 = new Dimension();
		for (int i = 0; i < this.panel35.getComponentCount(); i++)
		{
			Rectangle bounds = this.panel35.getComponent(i).getBounds();
			preferredSize_panel35.width = Math.max( (bounds.x + bounds.width),  
								preferredSize_panel35.width);
			preferredSize_panel35.height = Math.max( (bounds.y + bounds.height),  
								preferredSize_panel35.height);
		}
		Insets insets_panel35 = this.panel35.getInsets();
		preferredSize_panel35.width += insets_panel35.right;
		preferredSize_panel35.height += insets_panel35.bottom;
		this.panel35.setMinimumSize(preferredSize_panel35);
		this.panel35.setPreferredSize(preferredSize_panel35);
		contentPane.add(this.panel35);
		// The bounds set here decide where the panel actually sits in the null-layout content
		// pane, independent of the preferred size computed above.
		this.panel35.setBounds(2, 0, 659, 78);
		this.panel36.setBorder(new TitledBorder(null, "Tipo de Acesso", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		this.panel36.setLayout(null);
		this.lblAb83bairro4.setText("Inicial");
		this.panel36.add(this.lblAb83bairro4);
		this.lblAb83bairro4.setBounds(8, 26, 29, 14);
		this.lblAb83bairro5.setText("Final");
		this.panel36.add(this.lblAb83bairro5);
		this.lblAb83bairro5.setBounds(8, 51, 29, 14);
		this.panel36.add(this.btlFc51);
		this.btlFc51.setBounds(451, 26, 40, 33);
		this.nvgFc51tipoacessoInicial.setMaxLength(3);
		this.panel36.add(this.nvgFc51tipoacessoInicial);
		this.nvgFc51tipoacessoInicial.setBounds(40, 20, 51, 20);
		this.lblFc51tipoacessoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel36.add(this.lblFc51tipoacessoInicial);
		this.lblFc51tipoacessoInicial.setBounds(93, 20, 351, 20);
		this.nvgFc51tipoacessoFinal.setMaxLength(3);
		this.panel36.add(this.nvgFc51tipoacessoFinal);
		this.nvgFc51tipoacessoFinal.setBounds(40, 45, 51, 20);
		this.lblFc51tipoacessoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel36.add(this.lblFc51tipoacessoFinal);
		this.lblFc51tipoacessoFinal.setBounds(93, 45, 351, 20);
		// Same bounds scan as for panel35: lblFc51tipoacessoInicial ends at 93+351=444 but btlFc51
		// ends at 451+40=491, so the width is 491 plus the right inset.
		Dimension preferredSize_panel36 = new Dimension();
		for (int i = 0; i < this.panel36.getComponentCount(); i++)
		{
			Rectangle bounds = this.panel36.getComponent(i).getBounds();
			preferredSize_panel36.width = Math.max( (bounds.x + bounds.width),  
								preferredSize_panel36.width);
			preferredSize_panel36.height = Math.max( (bounds.y + bounds.height),  
								preferredSize_panel36.height);
		}
		Insets insets_panel36 = this.panel36.getInsets();
		preferredSize_panel36.width += insets_panel36.right;
		preferredSize_panel36.height += insets_panel36.bottom;
		this.panel36.setMinimumSize(preferredSize_panel36);
		this.panel36.setPreferredSize(preferredSize_panel36);
		contentPane.add(this.panel36);
		// panel36 sits directly below panel35 (0+78=78, so y=79) and leaves room to its right for
		// panel7.
		this.panel36.setBounds(2, 79, 502, 78);
		this.panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel7.setLayout(null);
		this.label7.setText("Inicial");
		this.panel7.add(this.label7);
		this.label7.setBounds(8, 26, 27, 14);
		this.panel7.add(this.txtDataInicial);
		this.txtDataInicial.setBounds(41, 20, 100, 20);
		this.panel7.add(this.txtDataFinal);
		this.txtDataFinal.setBounds(41, 45, 100, 20);
		this.label8.setText("Final");
		this.panel7.add(this.label8);
		this.label8.setBounds(8, 51, 22, 14);
		Dimension preferredSize_panel7 = new Dimension();
		for (int i = 0; i < this.panel7.getComponentCount(); i++)
		{
			Rectangle bounds = this.panel7.getComponent(i).getBounds();
			preferredSize_panel7.width = Math.max( (bounds.x + bounds.width),  
								preferredSize_panel7.width);
			preferredSize_panel7.height = Math.max( (bounds.y + bounds.height),  
								preferredSize_panel7.height);
		}
		Insets insets_panel7 = this.panel7.getInsets();
		preferredSize_panel7.width += insets_panel7.right;
		preferredSize_panel7.height += insets_panel7.bottom;
		this.panel7.setMinimumSize(preferredSize_panel7);
		this.panel7.setPreferredSize(preferredSize_panel7);
		contentPane.add(this.panel7);
		// panel7 starts at x=509, just right of panel36 (2+502=504), and ends at 509+152=661,
		// which lines up with panel35's right edge (2+659=661).
		this.panel7.setBounds(509, 79, 152, 78);
		// The content pane's preferred size comes from its three panels: width max(661, 504,
		// 661)=661 and height max(78, 157, 157)=157, plus insets. It must be set before pack(),
		// which sizes the window from it.
		Dimension preferredSize_contentPane = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++)
		{
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize_contentPane.width = Math.max( (bounds.x + bounds.width),  
								preferredSize_contentPane.width);
			preferredSize_contentPane.height = Math.max( (bounds.y + bounds.height),  
								preferredSize_contentPane.height);
		}
		Insets insets_contentPane = contentPane.getInsets();
		preferredSize_contentPane.width += insets_contentPane.right;
		preferredSize_contentPane.height += insets_contentPane.bottom;
		contentPane.setMinimumSize(preferredSize_contentPane);
		contentPane.setPreferredSize(preferredSize_contentPane);
		this.pack();
		// Centering comes after pack() because it needs the final window size.
		this.setLocationRelativeTo(this.getOwner());
		
		// The property names given here ("fc50codigo", "fc50nome") tie each component to an Fc50
		// property, so they must match that class.
		controleFc50acessanteInicial = new ControleDeNavegacao(Fc50.class);
		controleFc50acessanteInicial.adicionaComponente(nvgFc50acessanteInicial, "fc50codigo");
		controleFc50acessanteInicial.adicionaComponente(lblFc50acessanteInicial, "fc50nome");
		
		controleFc50acessanteFinal = new ControleDeNavegacao(Fc50.class);
		controleFc50acessanteFinal.adicionaComponente(nvgFc50acessanteFinal, "fc50codigo");
		controleFc50acessanteFinal.adicionaComponente(lblFc50acessanteFinal, "fc50nome");
		
		// The column specs use the form "property;header"; both range controls are handed to the
		// ButtonList, which later provides the combined filter through getWhereInicialFinal.
		this.btlFc50.configurarButtonList(this, "Acessantes",
				new String[]{"fc50codigo;Código", "fc50nome;Nome"},
				controleFc50acessanteInicial, controleFc50acessanteFinal);

		controleFc51tipoacessoInicial = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacessoInicial.adicionaComponente(nvgFc51tipoacessoInicial, "fc51codigo");
		controleFc51tipoacessoInicial.adicionaComponente(lblFc51tipoacessoInicial, "fc51descr");
		
		controleFc51tipoacessoFinal = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacessoFinal.adicionaComponente(nvgFc51tipoacessoFinal, "fc51codigo");
		controleFc51tipoacessoFinal.adicionaComponente(lblFc51tipoacessoFinal, "fc51descr");
		
		this.btlFc51.configurarButtonList(this, "Tipos de Acesso",
				new String[]{"fc51codigo;Código", "fc51descr;Descrição"},
				controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);

		
		// Both date fields are set to show their default value, which the period formatting in
		// executaImprimir reads.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		super.getTxtNomeRelatorio().setText("Listar Acessos");
		super.setComponenteFocoInicial(nvgFc50acessanteInicial);
		// The focus order runs through the two acessante fields, the two tipo de acesso fields and
		// then the two dates.
		super.setFocusOrder(nvgFc50acessanteInicial, nvgFc50acessanteFinal,
				nvgFc51tipoacessoInicial, nvgFc51tipoacessoFinal, txtDataInicial, txtDataFinal);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			// The controls are paired here and not in initComponents; any failure reports "Erro ao
			// carregar tela." and disposes the window, so the screen never stays open half
			// initialized.
			ControleDeNavegacao.inicialFinal(controleFc50acessanteInicial, controleFc50acessanteFinal);
			ControleDeNavegacao.inicialFinal(controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void executaImprimir() throws Exception
	{
		// Parameters are added before the thread starts because the same parametros map is passed
		// to getDadosRelatorioAcessos inside it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// PERIODO joins both dates in dd/MM/yyyy form with " a " between them.
		// SimpleDateFormat.format throws NullPointerException on a null Date, so both date fields
		// must hold a value when printing.
		super.addParametro("PERIODO",
				new SimpleDateFormat("dd/MM/yyyy").format(txtDataInicial.getValorDate()) + " a " +
				new SimpleDateFormat("dd/MM/yyyy").format(txtDataFinal.getValorDate()));
		
		// The work runs in a MultitecSwingThread with a "Aguarde... " message; execucao returns
		// true after assigning print, and any exception it throws comes out through that thread's
		// handling.
		new MultitecSwingThread("Aguarde... ", true)
		{
			@Override
			public boolean execucao()
					throws Exception, ThreadCanceladaException
			{
				SCA9050BO sca9050BO = ProcessoMultitec.factory.getSCA9050BO();
				// The business object gets this thread's control, and getDadosRelatorioAcessos is
				// declared to throw ThreadCanceladaException.
				sca9050BO.setControleThread(this.getControleThread());
				
				// The result goes into the enclosing screen's print field, reached through
				// SCA9050.this from inside the anonymous thread class; the range filters come from
				// the ButtonLists, not directly from the text fields.
				SCA9050.this.print = sca9050BO.getDadosRelatorioAcessos(
						SCA9050.this.btlFc50.getWhereInicialFinal(),
						SCA9050.this.btlFc51.getWhereInicialFinal(),
						SCA9050.this.txtDataInicial.getValorDate(),
						SCA9050.this.txtDataFinal.getValorDate(),
						SCA9050.this.parametros);
				
				return true;
			}
		}.iniciaExecucao();
		
	}	
	
	/**
	 * The getters expose the same component instances that initComponents built, so changes made
	 * through them affect the live screen and its bound navigation controls.
	 */
	public Panel getPanel35()
	{
		return panel35;
	}


	public Label getLblAb83bairro2()
	{
		return lblAb83bairro2;
	}


	public Label getLblAb83bairro3()
	{
		return lblAb83bairro3;
	}


	public TextFieldNavegacao getNvgFc50acessanteInicial()
	{
		return nvgFc50acessanteInicial;
	}


	public TextFieldNavegacao getNvgFc50acessanteFinal()
	{
		return nvgFc50acessanteFinal;
	}


	public Label getLblFc50acessanteInicial()
	{
		return lblFc50acessanteInicial;
	}


	public Label getLblFc50acessanteFinal()
	{
		return lblFc50acessanteFinal;
	}


	public ButtonList getBtlFc50()
	{
		return btlFc50;
	}


	public Panel getPanel36()
	{
		return panel36;
	}


	public Label getLblAb83bairro4()
	{
		return lblAb83bairro4;
	}


	public Label getLblAb83bairro5()
	{
		return lblAb83bairro5;
	}


	public ButtonList getBtlFc51()
	{
		return btlFc51;
	}


	public TextFieldNavegacao getNvgFc51tipoacessoInicial()
	{
		return nvgFc51tipoacessoInicial;
	}


	public Label getLblFc51tipoacessoInicial()
	{
		return lblFc51tipoacessoInicial;
	}


	public TextFieldNavegacao getNvgFc51tipoacessoFinal()
	{
		return nvgFc51tipoacessoFinal;
	}


	public Label getLblFc51tipoacessoFinal()
	{
		return lblFc51tipoacessoFinal;
	}


	public Panel getPanel7()
	{
		return panel7;
	}


	public Label getLabel7()
	{
		return label7;
	}


	/**
	 * These date fields feed both the PERIODO parameter and the date arguments of the report
	 * query.
	 */
	public TextFieldData getTxtDataInicial()
	{
		return txtDataInicial;
	}


	public TextFieldData getTxtDataFinal()
	{
		return txtDataFinal;
	}


	public Label getLabel8()
	{
		return label8;
	}
	

}
