/*
 * Builds and runs the filter screen for the advances statement report. The constructor lays out
 * ranges of Da40 advance codes and Ab80 entity codes, a three-way type choice and three
 * checkboxes, using absolute positions. It then binds navigation controls and ButtonLists to those
 * fields. windowLoad reads two numeric parameters through Ab01DAO and stores them in fields.
 * executaImprimir reads those fields, so it depends on windowLoad having completed.
 * executaImprimir registers report parameters and, on a MultitecSwingThread, passes the range
 * filters, type code, parameters and checkbox states to SCF6011BO, storing the result in print.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF6011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;

/**
 * Tela do relatório Demonstrativo de Adiantamentos.
 * Filtra por adiantamento inicial/final, entidade inicial/final e tipo
 * (Ambos, Recebimento ou Pagamento).
 */
public class SCF6011 extends TelaRelatorio
{
	private Panel panel10;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa40Ini;
	private TextFieldNavegacao nvgDa40Fin;
	private ButtonList btlDa40;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel2;
	private RadioButton rdoPagar;
	private RadioButton rdoReceber;
	private RadioButton rdoAmbos;
	private CheckBox chkSaltarPagina;
	private CheckBox chkConsInativos;
	private CheckBox chkSoComSaldos;
	/**
	 * Navigation controls for the advance and entity ranges, one per initial or final field, built
	 * in initComponents and shared with the two ButtonLists.
	 */
	private ControleDeNavegacao controleDa40Ini;
	private ControleDeNavegacao controleDa40Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	/**
	 * Obtained from RootDAO.factory in initComponents; windowLoad uses it to read the two
	 * parameters below.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Set in windowLoad and never left null there; executaImprimir passes its intValue to the
	 * business object.
	 */
	private Decimal campoAmortAdiant;
	/**
	 * Same lifecycle as campoAmortAdiant: windowLoad rejects a null value, and executaImprimir
	 * reads its intValue.
	 */
	private Decimal campoDocQtde;

	/**
	 * Cria uma nova instância de <code>SCF6011</code>.
	 * Inicializa os componentes.
	 *
	 * @param frame
	 */
	public SCF6011(final Frame frame)
	{
		super(frame);

		setTitle("SCF6011 - Demonstrativo de Adiantamentos");

		// Inicia os componentes
		initComponents();

		// Nome do relatório
		super.getTxtNomeRelatorio().setText("Demonstrativo de Adiantamentos");
	}

/**
 * Creates every component, places each one with fixed pixel bounds inside null-layout containers,
 * packs the window, then wires the radio group, navigation controls, ButtonLists and focus order.
 */
protected void initComponents( )
{
  panel10 = new Panel();
  label6 = new Label();
  label7 = new Label();
  nvgDa40Ini = new TextFieldNavegacao();
  nvgDa40Fin = new TextFieldNavegacao();
  btlDa40 = new ButtonList();
  pnlControleAa80 = new Panel();
  labelAb80codigoIni = new Label();
  nvgAb80I = new TextFieldNavegacao();
  labelAb80codigoFin = new Label();
  nvgAb80F = new TextFieldNavegacao();
  btlAb80 = new ButtonList();
  lblAa80naI = new Label();
  lblAa80naF = new Label();
  panel2 = new Panel();
  rdoPagar = new RadioButton();
  rdoReceber = new RadioButton();
  rdoAmbos = new RadioButton();
  chkSaltarPagina = new CheckBox();
  chkConsInativos = new CheckBox();
  chkSoComSaldos = new CheckBox();

  //======== this ========
  Container contentPane = getContentPane();
  // With a null layout nothing is sized automatically, so every child added below needs an
  // explicit setBounds or it stays at zero size.
  contentPane.setLayout(null);

  //======== panel10 ========
  {
    panel10.setBorder(new TitledBorder(null, "Adiantamentos",
      TitledBorder.LEADING, TitledBorder.TOP,
      new Font("Tahoma", Font.BOLD, 11)));
    panel10.setLayout(null);

    //---- label6 ----
    label6.setText("Inicial");
    panel10.add(label6);
    label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

    //---- label7 ----
    label7.setText("Final");
    panel10.add(label7);
    label7.setBounds(new Rectangle(new Point(8, 46), label7.getPreferredSize()));

    //---- nvgDa40Ini ----
    nvgDa40Ini.setMaxLength(25);
    panel10.add(nvgDa40Ini);
    // The initial and final advance fields share x 40 and width 209 and sit 24 px apart (y 15 and
    // 39), each limited to 25 characters.
    nvgDa40Ini.setBounds(40, 15, 209, 21);

    //---- nvgDa40Fin ----
    nvgDa40Fin.setMaxLength(25);
    panel10.add(nvgDa40Fin);
    nvgDa40Fin.setBounds(40, 39, 209, 21);
    panel10.add(btlDa40);
    // The ButtonList sits right of both fields (249 is their right edge) and spans y 22 to 53,
    // covering the height of the pair.
    btlDa40.setBounds(253, 22, 40, 31);

    // Compute preferred size
    {
      // Preferred size is the farthest right and bottom edge of any child plus the right and
      // bottom insets. Here the largest right edge is the ButtonList at 253+40=293 and the largest
      // bottom is nvgDa40Fin at 39+21=60, so the result is 293+right by 60+bottom. Left and top
      // insets are not added because child positions already start past them.
      Dimension dimensionPanel10 = new Dimension();
      for(int i = 0; i < panel10.getComponentCount(); i++) {
        Rectangle bounds = panel10.getComponent(i).getBounds();
        dimensionPanel10.width = Math.max(bounds.x + bounds.width, dimensionPanel10.width);
        dimensionPanel10.height = Math.max(bounds.y + bounds.height, dimensionPanel10.height);
      }
      Insets insetsPanel10 = panel10.getInsets();
      dimensionPanel10.width += insetsPanel10.right;
      dimensionPanel10.height += insetsPanel10.bottom;
      panel10.setMinimumSize(dimensionPanel10);
      panel10.setPreferredSize(dimensionPanel10);
    }
  }
  contentPane.add(panel10);
  // The explicit 300x67 bounds decide the panel's actual placement in the null-layout content
  // pane; the computed preferred size does not move it.
  panel10.setBounds(3, 2, 300, 67);

  //======== pnlControleAa80 ========
  {
    pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
      TitledBorder.LEADING, TitledBorder.TOP,
      new Font("Tahoma", Font.BOLD, 11)));
    pnlControleAa80.setLayout(null);

    //---- labelAb80codigoIni ----
    labelAb80codigoIni.setText("Inicial");
    pnlControleAa80.add(labelAb80codigoIni);
    labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

    //---- nvgAb80I ----
    nvgAb80I.setMaxLength(10);
    pnlControleAa80.add(nvgAb80I);
    // The entity code fields take their height from their preferred size, unlike the advance
    // fields, which use a fixed 21.
    nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

    //---- labelAb80codigoFin ----
    labelAb80codigoFin.setText("Final");
    pnlControleAa80.add(labelAb80codigoFin);
    labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

    //---- nvgAb80F ----
    nvgAb80F.setMaxLength(10);
    pnlControleAa80.add(nvgAb80F);
    nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
    pnlControleAa80.add(btlAb80);
    // The entity ButtonList sits right of the name labels, which end at 139+298=437.
    btlAb80.setBounds(443, 23, 40, 31);

    //---- lblAa80naI ----
    lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAa80.add(lblAa80naI);
    // Read-only name displays, later bound to property aa80na, so choosing an entity code fills
    // the label beside it.
    lblAa80naI.setBounds(139, 16, 298, 20);

    //---- lblAa80naF ----
    lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAa80.add(lblAa80naF);
    lblAa80naF.setBounds(139, 41, 298, 20);

    // Compute preferred size
    {
      Dimension dimensionPnlControleAa80 = new Dimension();
      for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
        Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
        dimensionPnlControleAa80.width = Math.max(bounds.x + bounds.width, dimensionPnlControleAa80.width);
        dimensionPnlControleAa80.height = Math.max(bounds.y + bounds.height, dimensionPnlControleAa80.height);
      }
      Insets insetsPnlControleAa80 = pnlControleAa80.getInsets();
      dimensionPnlControleAa80.width += insetsPnlControleAa80.right;
      dimensionPnlControleAa80.height += insetsPnlControleAa80.bottom;
      pnlControleAa80.setMinimumSize(dimensionPnlControleAa80);
      pnlControleAa80.setPreferredSize(dimensionPnlControleAa80);
    }
  }
  contentPane.add(pnlControleAa80);
  pnlControleAa80.setBounds(3, 74, 491, 70);

  //======== panel2 ========
  {
    panel2.setBorder(new TitledBorder(null, "Tipo",
      TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
      new Font("Tahoma", Font.BOLD, 11)));
    panel2.setLayout(null);

    //---- rdoPagar ----
    rdoPagar.setText("Pagamento");
    panel2.add(rdoPagar);
    // Vertical order on screen is Ambos (y 14), Recebimento (31), Pagamento (48), not the order in
    // which they are added.
    rdoPagar.setBounds(8, 48, rdoPagar.getPreferredSize().width, 15);

    //---- rdoReceber ----
    rdoReceber.setText("Recebimento");
    panel2.add(rdoReceber);
    rdoReceber.setBounds(8, 31, rdoReceber.getPreferredSize().width, 15);

    //---- rdoAmbos ----
    rdoAmbos.setText("Ambos");
    rdoAmbos.setSelectDefault(true);
    // Ambos starts selected, so unless the user changes it, executaImprimir sends type code 2.
    rdoAmbos.setSelected(true);
    panel2.add(rdoAmbos);
    rdoAmbos.setBounds(8, 14, rdoAmbos.getPreferredSize().width, 15);

    // Compute preferred size
    {
      Dimension dimensionPanel2 = new Dimension();
      for(int i = 0; i < panel2.getComponentCount(); i++) {
        Rectangle bounds = panel2.getComponent(i).getBounds();
        dimensionPanel2.width = Math.max(bounds.x + bounds.width, dimensionPanel2.width);
        dimensionPanel2.height = Math.max(bounds.y + bounds.height, dimensionPanel2.height);
      }
      Insets insetsPanel2 = panel2.getInsets();
      dimensionPanel2.width += insetsPanel2.right;
      dimensionPanel2.height += insetsPanel2.bottom;
      panel2.setMinimumSize(dimensionPanel2);
      panel2.setPreferredSize(dimensionPanel2);
    }
  }
  contentPane.add(panel2);
  // The type panel starts at x 302, right beside the advances panel, which spans x 3 to 303.
  panel2.setBounds(302, 2, 97, 67);

  //---- chkSaltarPagina ----
  chkSaltarPagina.setText("Saltar p\u00e1gina");
  chkSaltarPagina.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
  contentPane.add(chkSaltarPagina);
  // Placed at y 165, directly below chkSoComSaldos (y 145, height 20).
  chkSaltarPagina.setBounds(5, 165, chkSaltarPagina.getPreferredSize().width, 16);

  //---- chkConsInativos ----
  chkConsInativos.setText("Considerar inativos");
  chkConsInativos.setHorizontalAlignment(SwingConstants.RIGHT);
  // Text is drawn to the left of the box and right-aligned, so this checkbox reads toward the
  // right edge, starting at x 372.
  chkConsInativos.setHorizontalTextPosition(SwingConstants.LEFT);
  chkConsInativos.setSelectDefault(true);
  contentPane.add(chkConsInativos);
  chkConsInativos.setBounds(new Rectangle(new Point(372, 145), chkConsInativos.getPreferredSize()));

  //---- chkSoComSaldos ----
  chkSoComSaldos.setText("Considerar somente adiantamentos com saldo");
  contentPane.add(chkSoComSaldos);
  chkSoComSaldos.setBounds(5, 145, chkSoComSaldos.getPreferredSize().width, 20);

  // Compute preferred size
  {
    // Same extent rule for the whole window. The height comes from chkSaltarPagina's bottom,
    // 165+16=181, which exceeds the entity panel's 74+70=144. The width is the larger of 3+491=494
    // and chkConsInativos' right edge.
    Dimension dimensionContentPane = new Dimension();
    for(int i = 0; i < contentPane.getComponentCount(); i++) {
      Rectangle bounds = contentPane.getComponent(i).getBounds();
      dimensionContentPane.width = Math.max(bounds.x + bounds.width, dimensionContentPane.width);
      dimensionContentPane.height = Math.max(bounds.y + bounds.height, dimensionContentPane.height);
    }
    Insets insetsContentPane = contentPane.getInsets();
    dimensionContentPane.width += insetsContentPane.right;
    dimensionContentPane.height += insetsContentPane.bottom;
    contentPane.setMinimumSize(dimensionContentPane);
    contentPane.setPreferredSize(dimensionContentPane);
  }
  // pack uses the preferred size set just above, so the size computation has to come first.
  pack();
  // Centering after pack uses the final window size.
  setLocationRelativeTo(getOwner());
  // End of component initialization
	
	// Inicialização adicional
	ButtonGroup group = new ButtonGroup();
	// Grouping makes the three radios mutually exclusive. Without it, more than one could be
	// selected, and the type code in executaImprimir would follow whichever test succeeds first.
	group.add(rdoPagar);
	group.add(rdoReceber);
	group.add(rdoAmbos);
	
	// Configura o controle de navegação para adiantamentos
	ab01Dao           = RootDAO.factory.getAb01DAO();
	controleDa40Ini = new ControleDeNavegacao(Da40.class);
	// Binds the text field to property da40codigo of Da40.
	controleDa40Ini.adicionaComponente(nvgDa40Ini, "da40codigo");
	
	controleDa40Fin = new ControleDeNavegacao(Da40.class);
	controleDa40Fin.adicionaComponente(nvgDa40Fin, "da40codigo");

	// Configura o button list para adiantamentos
	btlDa40.configurarButtonList(this, "Adiantamentos", new String[]{"da40codigo;Código"}, controleDa40Ini, controleDa40Fin);
	
	// Configura o controle de navegação para entidades
	controleAb80Ini = new ControleDeNavegacao(Ab80.class);
	controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
	// A second component on the same control binds the name label to aa80na, filled alongside the
	// code field.
	controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
	
	controleAb80Fin = new ControleDeNavegacao(Ab80.class);
	controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
	controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

	// Configura o button list para entidades
	btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
	
	// Focos
	super.setComponenteFocoInicial(nvgDa40Ini);
	// Focus order differs from the visual layout: the type radios follow the advance fields before
	// the entity fields, with the checkboxes last.
	super.setFocusOrder(nvgDa40Ini, nvgDa40Fin, rdoAmbos, rdoReceber, rdoPagar, nvgAb80I, nvgAb80F, chkSoComSaldos, chkConsInativos, chkSaltarPagina);	
}

	/**
	 * @see TelaRelatorio#windowLoad
	 */
	@Override
	protected void windowLoad()
	{
		// Lê o parâmetro CAMPOAMORTADIANT do SRF
		campoAmortAdiant = ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
		// A missing parameter aborts the load with a ValidacaoException. This guarantees
		// executaImprimir can call intValue without a null check.
		if ( campoAmortAdiant == null ) {
			throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAMPOAMORTADIANT do SRF.");
		}
		
		// Lê o parâmetro CAMPODOCQTDE do CAS
		campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
		// Same rule for the second parameter; it is read only after the first has passed.
		if ( campoDocQtde == null ) {
			throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAMPODOCQTDE do CAS.");
		}
		
		// Each initial/final pair goes to ControleDeNavegacao.inicialFinal together, the same
		// pairs given to the ButtonLists.
		ControleDeNavegacao.inicialFinal(controleDa40Ini, controleDa40Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		
		// Remove o objeto id do controle de entidade inicial
		this.controleAb80Ini.setObjetoIdTextFieldNavegacao(null);
	}
	
	/**
	 * @see TelaRelatorio#executaImprimir
	 */
	@Override
	protected void executaImprimir() throws Exception
	{
		// The report title comes from the editable report name field, which the constructor sets
		// to the default name.
		super.addParametro("TITULO_RELATORIO",     super.getTxtNomeRelatorio().getText());
		// Each compiled subreport path from getCaminhoRelatorio is stored in the parameters under
		// its own key, ready for the business object call below.
		super.addParametro("scf6011r1s1Path", super.getCaminhoRelatorio("SCF6011R1S1.jasper"));
		super.addParametro("scf6011r1s2Path", super.getCaminhoRelatorio("SCF6011R1S2.jasper"));
		super.addParametro("scf6011r1s3Path", super.getCaminhoRelatorio("SCF6011R1S3.jasper"));
		super.addParametro("scf6011r1s3s1Path", super.getCaminhoRelatorio("SCF6011R1S3S1.jasper"));
		
		// Roda em MultitecSwingThread
		new MultitecSwingThread("Aguarde... ", true) 
		{
			// The body of the background thread. Its result is stored in print, and the true
			// return follows a completed call.
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				// A fresh business object is obtained on each print run.
				SCF6011BO scf6011BO = ProcessoMultitec.factory.getSCF6011BO();
				// Gives the business object this thread's control object before the long-running
				// call.
				scf6011BO.setControleThread(this.getControleThread());
				
				// The type code tests Recebimento first (0), then Pagamento (1), else 2. With the
				// default Ambos selected, both tests fail and 2 is sent. The two Decimal
				// parameters are truncated to int through intValue.
				print = scf6011BO.getDadosRelatorio(
					btlDa40.getWhereInicialFinal(),
					btlAb80.getWhereInicialFinal(),
					(rdoReceber.isSelected() ? 0 : (rdoPagar.isSelected() ? 1 : 2)),	// 0-Receber, 1-Pagar, 2-Ambos
					campoAmortAdiant.intValue(),
					campoDocQtde.intValue(),
					chkSaltarPagina.isSelected(),
					chkConsInativos.isSelected(),
					chkSoComSaldos.isSelected(),
					parametros);
				
				return true;
			}
		}.iniciaExecucao();
	}

	/** <!-- getPanel2 --> 
	 * Getter para panel2<br>
	 *
	 * @return Panel
	 */
	public Panel getPanel2()
	{
		return panel2;
	}

	/** <!-- getRdoPagar --> 
	 * Getter para rdoPagar<br>
	 *
	 * @return RadioButton
	 */
	public RadioButton getRdoPagar()
	{
		return rdoPagar;
	}

	/** <!-- getChkConsInativos --> 
	 * Getter para chkConsInativos<br>
	 *
	 * @return CheckBox
	 */
	public CheckBox getChkConsInativos()
	{
		return chkConsInativos;
	}

	/** <!-- getRdoReceber --> 
	 * Getter para rdoReceber<br>
	 *
	 * @return RadioButton
	 */
	public RadioButton getRdoReceber()
	{
		return rdoReceber;
	}

	/** <!-- getRdoAmbos --> 
	 * Getter para rdoAmbos<br>
	 *
	 * @return RadioButton
	 */
	public RadioButton getRdoAmbos()
	{
		// Ambos is the radio selected at start, corresponding to type code 2.
		return rdoAmbos;
	}

	/** <!-- getChkSaltarPagina --> 
	 * Getter para chkSaltarPagina<br>
	 *
	 * @return CheckBox
	 */
	public CheckBox getChkSaltarPagina()
	{
		return chkSaltarPagina;
	}

	/** <!-- getPanel10 --> 
	 * Getter para panel10<br>
	 *
	 * @return Panel
	 */
	public Panel getPanel10()
	{
		return panel10;
	}

	/** <!-- getLabel6 --> 
	 * Getter para label6<br>
	 *
	 * @return Label
	 */
	public Label getLabel6()
	{
		return label6;
	}

	/** <!-- getChkSoComSaldos --> 
	 * Getter para chkSoComSaldos<br>
	 *
	 * @return CheckBox
	 */
	public CheckBox getChkSoComSaldos()
	{
		return chkSoComSaldos;
	}

	/** <!-- getLabel7 --> 
	 * Getter para label7<br>
	 *
	 * @return Label
	 */
	public Label getLabel7()
	{
		return label7;
	}

	/** <!-- getNvgDa40Ini --> 
	 * Getter para nvgDa40Ini<br>
	 *
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgDa40Ini()
	{
		return nvgDa40Ini;
	}

	/** <!-- getNvgDa40Fin --> 
	 * Getter para nvgDa40Fin<br>
	 *
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgDa40Fin()
	{
		return nvgDa40Fin;
	}

	/** <!-- getBtlDa40 --> 
	 * Getter para btlDa40<br>
	 *
	 * @return ButtonList
	 */
	public ButtonList getBtlDa40()
	{
		// This ButtonList's getWhereInicialFinal supplies the advance range filter sent to the
		// business object.
		return btlDa40;
	}

	/** <!-- getPnlControleAa80 --> 
	 * Getter para pnlControleAa80<br>
	 *
	 * @return Panel
	 */
	public Panel getPnlControleAa80()
	{
		return pnlControleAa80;
	}

	/** <!-- getLabelAb80codigoIni --> 
	 * Getter para labelAb80codigoIni<br>
	 *
	 * @return Label
	 */
	public Label getLabelAb80codigoIni()
	{
		return labelAb80codigoIni;
	}

	/** <!-- getNvgAb80I --> 
	 * Getter para nvgAb80I<br>
	 *
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb80I()
	{
		return nvgAb80I;
	}

	/** <!-- getLabelAb80codigoFin --> 
	 * Getter para labelAb80codigoFin<br>
	 *
	 * @return Label
	 */
	public Label getLabelAb80codigoFin()
	{
		return labelAb80codigoFin;
	}

	/** <!-- getNvgAb80F --> 
	 * Getter para nvgAb80F<br>
	 *
	 * @return TextFieldNavegacao
	 */
	public TextFieldNavegacao getNvgAb80F()
	{
		return nvgAb80F;
	}

	/** <!-- getBtlAb80 --> 
	 * Getter para btlAb80<br>
	 *
	 * @return ButtonList
	 */
	public ButtonList getBtlAb80()
	{
		// This ButtonList's getWhereInicialFinal supplies the entity range filter sent to the
		// business object.
		return btlAb80;
	}

	/** <!-- getLblAa80naI --> 
	 * Getter para lblAa80naI<br>
	 *
	 * @return Label
	 */
	public Label getLblAa80naI()
	{
		return lblAa80naI;
	}

	/** <!-- getLblAa80naF --> 
	 * Getter para lblAa80naF<br>
	 *
	 * @return Label
	 */
	public Label getLblAa80naF()
	{
		return lblAa80naF;
	}

}
