/*
 * Builds and drives a report screen that gathers filter ranges and options, then fetches the
 * report data on a background thread. The constructor calls initComponents, which lays out every
 * widget at fixed coordinates and binds each initial/final code field and its description label to
 * a ControleDeNavegacao. windowLoad then links each initial/final pair. executaImprimir adds the
 * title and date parameters and starts a MultitecSwingThread. That thread reads the two
 * button-list ranges, the date and the sort choice, passes them to SCA2010BO, and stores the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab89;

/**
 * Report screen that inherits report title, parameter and print handling from TelaRelatorio.
 */
public class SCA2010 extends TelaRelatorio{

	/**
	 * The four navigation controls are kept as fields because initComponents creates them and
	 * windowLoad later pairs them.
	 */
	private ControleDeNavegacao controleAb89inicial;
	private ControleDeNavegacao controleAb89final;
	private ControleDeNavegacao controleAb20inicial;
	private ControleDeNavegacao controleAb20final;
	
	/**
	 * The title is set through super before initComponents runs, so the window already has its
	 * caption while the components are built.
	 */
	public SCA2010(Frame owner)
	{
		super(owner);
		super.setTitle("SCA2010 - Relação de Trabalhadores em Faltas no Dia");
		   
		// Inicialização das variáveis de componentes.
		initComponents();
	}

	/**
	 * Builds the UI with null layouts, so every component's position and size come only from the
	 * setBounds calls below.
	 */
	protected void initComponents ()
	{
		panel8 = new Panel();
		label1 = new Label();
		label2 = new Label();
		nvgAb89horarioInicial = new TextFieldNavegacao();
		nvgAb89horarioFinal = new TextFieldNavegacao();
		lblAb89horarioFinal = new Label();
		lblAb89horarioInicial = new Label();
		btlAb89 = new ButtonList();
		label3 = new Label();
		txtData = new TextFieldData();
		panel3 = new Panel();
		nvgAb20ccInicial = new TextFieldNavegacao();
		nvgAb20ccFinal = new TextFieldNavegacao();
		label4 = new Label();
		label5 = new Label();
		lblAb20ccInicial = new Label();
		lblAb20ccFinal = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		rdoTrabalhador = new RadioButton();
		rdoCC = new RadioButton();
		// With a null layout the content pane does not size its children, so each child must get
		// explicit bounds or it stays at zero size.
		Container contentPane = getContentPane();

		//======== this ========
		contentPane.setLayout(null);

		//======== panel8 ========
		panel8.setBorder(new TitledBorder("Hor\u00e1rio"));
		panel8.setLayout(null);

		//---- label1 ----
		label1.setText("Inicial");
		panel8.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 25), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Final");
		panel8.add(label2);
		label2.setBounds(new Rectangle(new Point(9, 51), label2.getPreferredSize()));

		//---- nvgAb89horarioInicial ----
		nvgAb89horarioInicial.setMaxLength(5);
		// The code fields on the "Horário" panel take at most 5 characters; those on the "Centro
		// de Custo" panel take 7.
		panel8.add(nvgAb89horarioInicial);
		nvgAb89horarioInicial.setBounds(42, 19, 66, 20);

		//---- nvgAb89horarioFinal ----
		nvgAb89horarioFinal.setMaxLength(5);
		panel8.add(nvgAb89horarioFinal);
		nvgAb89horarioFinal.setBounds(42, 45, 66, 20);

		//---- lblAb89horarioFinal ----
		lblAb89horarioFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblAb89horarioFinal);
		lblAb89horarioFinal.setBounds(110, 45, 346, 20);

		//---- lblAb89horarioInicial ----
		lblAb89horarioInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel8.add(lblAb89horarioInicial);
		lblAb89horarioInicial.setBounds(110, 19, 346, 20);

		//---- btlAb89 ----
		panel8.add(btlAb89);
		btlAb89.setBounds(462, 25, 40, 33);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child. For panel8,
			// btlAb89 ends at 462+40=502 wide and the labels end at 45+20=65 high. Only the right
			// and bottom insets are added, because child coordinates already start past the left
			// and top border.
			for(int i = 0; i < panel8.getComponentCount(); i++) {
				Rectangle bounds = panel8.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel8.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel8.setMinimumSize(preferredSize);
			panel8.setPreferredSize(preferredSize);
		}
		contentPane.add(panel8);
		// The fixed bounds set here decide the on-screen size under the null layout. The preferred
		// size computed above feeds only the final pack.
		panel8.setBounds(2, 2, 513, 79);

		//---- label3 ----
		label3.setText("Data");
		contentPane.add(label3);
		// The date label and field sit directly on the content pane, below both bordered panels.
		label3.setBounds(new Rectangle(new Point(6, 182), label3.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(44, 175, 100, 21);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder("Centro de Custo"));
		panel3.setLayout(null);

		//---- nvgAb20ccInicial ----
		nvgAb20ccInicial.setMaxLength(7);
		panel3.add(nvgAb20ccInicial);
		// The width comes from the field's own preferred size and the height is fixed at 20, so
		// the description labels start at x 124 to leave room.
		nvgAb20ccInicial.setBounds(42, 18,
			nvgAb20ccInicial.getPreferredSize().width, 20);

		//---- nvgAb20ccFinal ----
		nvgAb20ccFinal.setMaxLength(7);
		panel3.add(nvgAb20ccFinal);
		nvgAb20ccFinal.setBounds(42, 44,
			nvgAb20ccFinal.getPreferredSize().width, 20);

		//---- label4 ----
		label4.setText("Inicial");
		panel3.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 24), label4.getPreferredSize()));

		//---- label5 ----
		label5.setText("Final");
		panel3.add(label5);
		label5.setBounds(new Rectangle(new Point(8, 50), label5.getPreferredSize()));

		//---- lblAb20ccInicial ----
		lblAb20ccInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20ccInicial);
		lblAb20ccInicial.setBounds(124, 18, 332, 20);

		//---- lblAb20ccFinal ----
		lblAb20ccFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb20ccFinal);
		lblAb20ccFinal.setBounds(124, 44, 332, 20);

		//---- btlAb20 ----
		panel3.add(btlAb20);
		btlAb20.setBounds(462, 24, 40, 33);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 82, 513, 79);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder("Ordena\u00e7\u00e3o"));
		panel4.setLayout(null);

		//---- rdoTrabalhador ----
		rdoTrabalhador.setText("Trabalhador");
		// Trabalhador starts selected, so printing without touching the radios sorts by worker.
		rdoTrabalhador.setSelected(true);
		rdoTrabalhador.setSelectDefault(true);
		panel4.add(rdoTrabalhador);
		rdoTrabalhador.setBounds(new Rectangle(new Point(7, 14), rdoTrabalhador.getPreferredSize()));

		//---- rdoCC ----
		rdoCC.setText("Centro de custo");
		panel4.add(rdoCC);
		rdoCC.setBounds(new Rectangle(new Point(112, 14), rdoCC.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		panel4.setBounds(157, 162, 217, 36);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same edge-maximum rule gives the content pane a preferred size large enough for
			// all three panels and the date row.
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
		// pack sizes the window from the content pane preferred size just computed. Centering on
		// the owner must follow pack so that it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping the radios makes them mutually exclusive. Because only two buttons belong to
		// the group, rdoTrabalhador being unselected means rdoCC is selected.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTrabalhador);
		group.add(rdoCC);
		
		//Inicializa os controles e button lists
		{
			// Each control pairs a code field with the property "ab89codigo" or "ab20codigo" and a
			// description label with the matching "nome" property.
			controleAb89inicial = new ControleDeNavegacao(Ab89.class);
			controleAb89inicial.adicionaComponente(nvgAb89horarioInicial,"ab89codigo");
			controleAb89inicial.adicionaComponente(lblAb89horarioInicial,"ab89nome");
	
			controleAb89final = new ControleDeNavegacao(Ab89.class);
			controleAb89final.adicionaComponente(nvgAb89horarioFinal,"ab89codigo");
			controleAb89final.adicionaComponente(lblAb89horarioFinal,"ab89nome");
	
			// The column specs use the form "property;header". Both the initial and final controls
			// are handed to the button list, so it can build the range filter later read by
			// getWhereInicialFinal.
			btlAb89.configurarButtonList(this,"Horários",
					new String[]{"ab89codigo;Código","ab89nome;Nome"}, controleAb89inicial, controleAb89final);
			
			controleAb20inicial = new ControleDeNavegacao(Ab20.class);
			controleAb20inicial.adicionaComponente(nvgAb20ccInicial,"ab20codigo");
			controleAb20inicial.adicionaComponente(lblAb20ccInicial,"ab20nome");
	
			controleAb20final = new ControleDeNavegacao(Ab20.class);
			controleAb20final.adicionaComponente(nvgAb20ccFinal,"ab20codigo");
			controleAb20final.adicionaComponente(lblAb20ccFinal,"ab20nome");
	
			btlAb20.configurarButtonList(this,"Centro de Custo",
					new String[]{"ab20codigo;Código","ab20nome;Nome"}, controleAb20inicial, controleAb20final);
		}
		
		txtData.setExibeDefault(true);
		
		//Define o título do relatório
		super.getTxtNomeRelatorio().setText("Relação de Trabalhadores em Faltas no Dia");
		
		//Define o componente que recebe o foco ao abrir a tela.
		super.setComponenteFocoInicial(nvgAb89horarioInicial);
		
		//Define a ordem de início de navegação (F2).
		super.setFocusOrder(nvgAb89horarioInicial,nvgAb89horarioFinal,
							nvgAb20ccInicial,nvgAb20ccFinal,
							txtData,rdoTrabalhador,rdoCC);		
	}
	
	/**
	 * Runs when the window loads. If linking either pair throws, the error is shown and the screen
	 * is disposed, so the user never works with half-initialized controls.
	 */
	protected void windowLoad()
	{
		try{
			ControleDeNavegacao.inicialFinal(controleAb89inicial, controleAb89final);
			ControleDeNavegacao.inicialFinal(controleAb20inicial, controleAb20final);
		}
		catch(Exception e){
			TelaErro.trataErro(e,"Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Parameters are added on the calling thread before the worker starts. The date is read twice:
	 * once as the DATA parameter and again inside the thread as a BO argument.
	 */
	protected void executaImprimir() throws Exception
	{
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("DATA",txtData.getValorDate());
		
		new MultitecSwingThread("Aguarde... ",true){
			
			// Work done on the background thread. Returning true reports success to
			// MultitecSwingThread, and any exception propagates to it.
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCA2010BO sca2010bo = ProcessoMultitec.factory.getSCA2010BO();
				// Giving the BO the thread's control object lets the data fetch see the same
				// execution control that the wait dialog uses.
				sca2010bo.setControleThread(getControleThread());
				
				// The boolean argument is true when sorting by worker and false when sorting by
				// cost center. The result is stored in the inherited print field, and parametros
				// carries the values added just above.
				print = sca2010bo.getDadosRelatorioTrabalhadoresComFaltas(
					    btlAb89.getWhereInicialFinal(),
					    btlAb20.getWhereInicialFinal(),
					    txtData.getValorDate(),
					    rdoTrabalhador.isSelected(),				    		
					    parametros);
				
				return true;
			}
				
		}.iniciaExecucao();
		
	}

	/**
	 * Component fields are assigned only in initComponents. They are read afterward by the binding
	 * code and by the print thread.
	 */
	private Panel panel8;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgAb89horarioInicial;
	private TextFieldNavegacao nvgAb89horarioFinal;
	private Label lblAb89horarioFinal;
	private Label lblAb89horarioInicial;
	private ButtonList btlAb89;
	private Label label3;
	private TextFieldData txtData;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccInicial;
	private TextFieldNavegacao nvgAb20ccFinal;
	private Label label4;
	private Label label5;
	private Label lblAb20ccInicial;
	private Label lblAb20ccFinal;
	private ButtonList btlAb20;
	private Panel panel4;
	private RadioButton rdoTrabalhador;
	private RadioButton rdoCC;

	/**
	 * These getters return the live components, so any change made through them affects this
	 * screen directly.
	 */
	public Panel getPanel8() {
		return panel8;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb89horarioInicial() {
		return nvgAb89horarioInicial;
	}

	public TextFieldNavegacao getNvgAb89horarioFinal() {
		return nvgAb89horarioFinal;
	}

	public Label getLblAb89horarioFinal() {
		return lblAb89horarioFinal;
	}

	public Label getLblAb89horarioInicial() {
		return lblAb89horarioInicial;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccInicial() {
		return nvgAb20ccInicial;
	}

	public TextFieldNavegacao getNvgAb20ccFinal() {
		return nvgAb20ccFinal;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb20ccInicial() {
		return lblAb20ccInicial;
	}

	public Label getLblAb20ccFinal() {
		return lblAb20ccFinal;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public RadioButton getRdoTrabalhador() {
		return rdoTrabalhador;
	}

	public RadioButton getRdoCC() {
		return rdoCC;
	}
}
