/*
 * Report dialog that collects filters for a listing of income tax entries and prints it in one of
 * two forms: analytic, filtered by a date range, or synthetic, filtered by a year. The constructor
 * builds every component with initComponents and wires navigation controls for an Ab83 code range
 * and an Ab19 code range. windowLoad pairs each initial control with its final one, sets the year
 * to the current one and applies the mode. The two radio buttons call configurarTela, which
 * enables the inputs for the chosen mode and sets the report name. executaImprimir reads the same
 * radio selection to choose the report parameters and the SGT6003L1BO query, and runs that query
 * on a MultitecSwingThread that stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6003L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;

/**
 * Classe de tela.
 **/
public class SGT6003L1 extends TelaRelatorio {

    // Variaveis gerenciadas pelo Form
    private Panel pnlControleAa81;
    /**
     * Captions and fields of the "Trabalhadores" panel, where nvgAb83I and nvgAb83F hold the
     * initial and final Ab83 codes and the lblAb83nome labels show the matching names.
     */
    private Label labelAb80codigoIni2;
    private TextFieldNavegacao nvgAb83I;
    private Label labelAb80codigoFin2;
    private TextFieldNavegacao nvgAb83F;
    private ButtonList btlAb83;
    private Label lblAb83nomeI;
    private Label lblAb83nomeF;
    /**
     * Panel titled "Retenção", holding the initial and final Ab19 codes and their description
     * labels.
     */
    private Panel pnlControleDa02port3;
    private Label labelDa02oper3;
    private TextFieldNavegacao nvgAb19F;
    private Label lblAb19descrF;
    private Label labelDa02oper2;
    private TextFieldNavegacao nvgAb19I;
    private Label lblAb19descrI;
    private ButtonList btlAb19;
    private Panel panel6;
    /**
     * rdoAnalitica and rdoSintetica are made mutually exclusive by the ButtonGroup built in
     * initComponents, so reading rdoAnalitica alone tells which mode is active.
     */
    private RadioButton rdoAnalitica;
    private RadioButton rdoSintetica;
    /**
     * Year input, enabled only in synthetic mode and passed only to getDadosSintetico.
     */
    private TextFieldInteger txtAno;
    /**
     * Holds txtDataIni and txtDataFin; configurarTela enables the whole panel only in analytic
     * mode.
     */
    private Panel pnlPeriodo;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Label label7;
    private Label label6;

    /**
     * Ab19 range controls; both override getWhereNavegacao so that lookups see only rows with
     * ab19grupo = 24.
     */
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;

    /**
     * Ab83 range controls that bind the code fields to their name labels.
     */
    private ControleDeNavegacao controleAb83Ini;
    private ControleDeNavegacao controleAb83Fin;

    /**
     * The title is set, then initComponents runs, then the report name is set, so the report name
     * field inherited from TelaRelatorio must already exist when super(owner) returns.
     */
    public SGT6003L1(final Dialog owner) {
        super(owner);
        this.setTitle("SGT6003L1 - Listar Lan\u00e7amentos de IR");
        this.initComponents();

        // This text matches the analytic default; configurarTela later writes the same text or the
        // synthetic one, depending on the selected radio.
        super.getTxtNomeRelatorio().setText("Lan\u00e7amentos de Imposto de Renda");
    }

    /**
     * Every component is instantiated first because the layout code that follows refers to all the
     * fields; the navigation controls and the focus order are set up only after the layout code.
     */
    protected void initComponents() {
        this.pnlControleAa81 = new Panel();
        this.labelAb80codigoIni2 = new Label();
        this.nvgAb83I = new TextFieldNavegacao();
        this.labelAb80codigoFin2 = new Label();
        this.nvgAb83F = new TextFieldNavegacao();
        this.btlAb83 = new ButtonList();
        this.lblAb83nomeI = new Label();
        this.lblAb83nomeF = new Label();
        this.pnlControleDa02port3 = new Panel();
        this.labelDa02oper3 = new Label();
        this.nvgAb19F = new TextFieldNavegacao();
        this.lblAb19descrF = new Label();
        this.labelDa02oper2 = new Label();
        this.nvgAb19I = new TextFieldNavegacao();
        this.lblAb19descrI = new Label();
        this.btlAb19 = new ButtonList();
        this.panel6 = new Panel();
        this.rdoAnalitica = new RadioButton();
        this.rdoSintetica = new RadioButton();
        this.txtAno = new TextFieldInteger();
        this.pnlPeriodo = new Panel();
        this.txtDataIni = new TextFieldData();
        this.txtDataFin = new TextFieldData();
        this.label7 = new Label();
        this.label6 = new Label();

        // JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		Container contentPane = this.getContentPane();
		// With a null layout, each child keeps exactly the rectangle given by setBounds, so
		// preferred sizes are computed by hand in the blocks below.
		contentPane.setLayout(null);

		// ======== pnlControleAa81 ========
		{
			this.pnlControleAa81.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa81.setLayout(null);

			// ---- labelAb80codigoIni2 ----
			this.labelAb80codigoIni2.setText("Inicial");
			this.pnlControleAa81.add(this.labelAb80codigoIni2);
            // Width is fixed at 29 and height comes from the label's preferred size, so the row
            // height follows the font in use.
            this.labelAb80codigoIni2.setBounds(6, 23, 29, this.labelAb80codigoIni2.getPreferredSize().height);

			// ---- nvgAb83I ----
			this.nvgAb83I.setMaxLength(10);
			this.pnlControleAa81.add(this.nvgAb83I);
            this.nvgAb83I.setBounds(35, 17, 102, this.nvgAb83I.getPreferredSize().height);

			// ---- labelAb80codigoFin2 ----
			this.labelAb80codigoFin2.setText("Final");
			this.pnlControleAa81.add(this.labelAb80codigoFin2);
            this.labelAb80codigoFin2.setBounds(6, 47, 24, this.labelAb80codigoFin2.getPreferredSize().height);

			// ---- nvgAb83F ----
			this.nvgAb83F.setMaxLength(10);
			this.pnlControleAa81.add(this.nvgAb83F);
            this.nvgAb83F.setBounds(35, 41, 102, this.nvgAb83F.getPreferredSize().height);
			this.pnlControleAa81.add(this.btlAb83);
            // The ButtonList sits to the right of both code rows, spanning y 24 to 55.
            this.btlAb83.setBounds(360, 24, 40, 31);

			// ---- lblAb83nomeI ----
			this.lblAb83nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa81.add(this.lblAb83nomeI);
            this.lblAb83nomeI.setBounds(140, 17, 216, 20);

			// ---- lblAb83nomeF ----
			this.lblAb83nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa81.add(this.lblAb83nomeF);
            this.lblAb83nomeF.setBounds(140, 41, 216, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa81.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa81.setMinimumSize(preferredSize);
				this.pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
        contentPane.add(this.pnlControleAa81);
        // The content pane also has a null layout, so these bounds, not the preferred size
        // computed above, decide where the panel appears and how large it is.
        this.pnlControleAa81.setBounds(2, 1, 407, 70);

		// ======== pnlControleDa02port3 ========
		{
			this.pnlControleDa02port3.setBorder(new TitledBorder(null, "Reten\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleDa02port3.setLayout(null);

			// ---- labelDa02oper3 ----
			this.labelDa02oper3.setText("Final");
			this.pnlControleDa02port3.add(this.labelDa02oper3);
            // The label is placed at (6, 48) with exactly its preferred size, unlike the
            // Trabalhadores labels, which use a fixed width.
            this.labelDa02oper3.setBounds(new Rectangle(new Point(6, 48), this.labelDa02oper3.getPreferredSize()));

			// ---- nvgAb19F ----
			this.nvgAb19F.setMaxLength(4);
			this.pnlControleDa02port3.add(this.nvgAb19F);
            this.nvgAb19F.setBounds(35, 42, 58, 20);

			// ---- lblAb19descrF ----
			this.lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrF);
            this.lblAb19descrF.setBounds(96, 42, 260, 20);

			// ---- labelDa02oper2 ----
			this.labelDa02oper2.setText("Inicial");
			this.pnlControleDa02port3.add(this.labelDa02oper2);
            this.labelDa02oper2.setBounds(new Rectangle(new Point(6, 24), this.labelDa02oper2.getPreferredSize()));

			// ---- nvgAb19I ----
			this.nvgAb19I.setMaxLength(4);
			this.pnlControleDa02port3.add(this.nvgAb19I);
            // The initial row is at y 18 and the final row at y 42, so each code field lines up
            // with its description label at the same y.
            this.nvgAb19I.setBounds(35, 18, 58, 20);

			// ---- lblAb19descrI ----
			this.lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa02port3.add(this.lblAb19descrI);
            this.lblAb19descrI.setBounds(96, 18, 260, 20);
			this.pnlControleDa02port3.add(this.btlAb19);
            // Placed at y 25, one pixel lower than btlAb83 in the panel above.
            this.btlAb19.setBounds(360, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa02port3.setMinimumSize(preferredSize);
				this.pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
        contentPane.add(this.pnlControleDa02port3);
        // Placed at y 72, directly below pnlControleAa81, which ends at 1 + 70 = 71.
        this.pnlControleDa02port3.setBounds(2, 72, 407, 70);

		// ======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Listagem", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel6.setLayout(null);

			// ---- rdoAnalitica ----
			this.rdoAnalitica.setText("Anal\u00edtica");
			// Analytic starts selected, so on the first call configurarTela enables the period
			// panel and disables the year.
			this.rdoAnalitica.setSelectDefault(true);
			this.rdoAnalitica.setSelected(true);
			// The listener only forwards to rdoAnaliticaActionPerformed, which reapplies
			// configurarTela.
			this.rdoAnalitica.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(final ActionEvent e) {
					SGT6003L1.this.rdoAnaliticaActionPerformed(e);
				}
			});
			this.panel6.add(this.rdoAnalitica);
            this.rdoAnalitica.setBounds(new Rectangle(new Point(8, 19), this.rdoAnalitica.getPreferredSize()));

			// ---- rdoSintetica ----
			this.rdoSintetica.setText("Sint\u00e9tica");
			this.rdoSintetica.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(final ActionEvent e) {
					SGT6003L1.this.rdoSinteticaActionPerformed(e);
				}
			});
			this.panel6.add(this.rdoSintetica);
            this.rdoSintetica.setBounds(new Rectangle(new Point(8, 44), this.rdoSintetica.getPreferredSize()));

			// ---- txtAno ----
			this.txtAno.setMaxValue(9999L);
			this.panel6.add(this.txtAno);
            this.txtAno.setBounds(new Rectangle(new Point(70, 41), this.txtAno.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
        contentPane.add(this.panel6);
        // panel6 starts at y 144, two pixels below the Retenção panel, which ends at 72 + 70 =
        // 142.
        this.panel6.setBounds(2, 144, 110, 70);

		// ======== pnlPeriodo ========
		{
			this.pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlPeriodo.setLayout(null);

			// ---- txtDataIni ----
			this.txtDataIni.setText("01/01/1900");
			this.pnlPeriodo.add(this.txtDataIni);
            this.txtDataIni.setBounds(38, 17, 100, 20);

			// ---- txtDataFin ----
			this.txtDataFin.setText("31/12/2099");
			this.pnlPeriodo.add(this.txtDataFin);
            this.txtDataFin.setBounds(38, 42, 100, 20);

			// ---- label7 ----
			this.label7.setText("Final");
			this.pnlPeriodo.add(this.label7);
            this.label7.setBounds(8, 48, 22, 14);

			// ---- label6 ----
			this.label6.setText("Inicial");
			this.pnlPeriodo.add(this.label6);
            this.label6.setBounds(8, 23, 27, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlPeriodo.getComponentCount(); i++) {
					Rectangle bounds = this.pnlPeriodo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlPeriodo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlPeriodo.setMinimumSize(preferredSize);
				this.pnlPeriodo.setPreferredSize(preferredSize);
			}
		}
        contentPane.add(this.pnlPeriodo);
        // Placed at x 113, one pixel to the right of panel6, which ends at 2 + 110 = 112.
        this.pnlPeriodo.setBounds(113, 144, 147, 70);

		{ // compute preferred size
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
		// pack() sizes the dialog from the preferred size set just above, so it must run after
		// that block; setLocationRelativeTo runs after pack so the centring uses the final size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.rdoAnalitica);
		buttonGroup1.add(this.rdoSintetica);
		// JFormDesigner - End of component initialization //GEN-END:initComponents

        // Configurável
        this.txtDataIni.setExibeDefault(true);
        this.txtDataFin.setExibeDefault(true);


        // Configuração de Controle de Navegação que é necessária
        this.controleAb83Ini = new ControleDeNavegacao(Ab83.class);
        this.controleAb83Ini.adicionaComponente(this.nvgAb83I, "ab83codigo");
        this.controleAb83Ini.adicionaComponente(this.lblAb83nomeI, "ab83nome");

        this.controleAb83Fin = new ControleDeNavegacao(Ab83.class);
        this.controleAb83Fin.adicionaComponente(this.nvgAb83F, "ab83codigo");
        this.controleAb83Fin.adicionaComponente(this.lblAb83nomeF, "ab83nome");

        // The ButtonList receives both controls and the columns it shows as "property;caption"
        // pairs; executaImprimir later asks it for the where clause of the chosen range.
        this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {
        	"ab83codigo;C\u00f3digo", "ab83nome;Nome" }, this.controleAb83Ini, this.controleAb83Fin);


        // The override replaces the lookup filter with ab19grupo = 24 joined by "AND" to RootDAO's
        // standard where for Ab19 and this client's server id. The trailing space in the literal
        // separates 24 from the appended clause, and the versao argument is not used.
        this.controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
            @Override
			public ParametrosWhere getWhereNavegacao(final Integer versao) {
                return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6003L1.this.getIdClientServer()));
            };
        };
        this.controleAb19Ini.adicionaComponente(this.nvgAb19I, "ab19codigo");
        this.controleAb19Ini.adicionaComponente(this.lblAb19descrI, "ab19descr");

        // Same filter as controleAb19Ini, so the final code is limited to the same group as the
        // initial one.
        this.controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
            @Override
			public ParametrosWhere getWhereNavegacao(final Integer versao) {
                return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6003L1.this.getIdClientServer()));
            };
        };
        this.controleAb19Fin.adicionaComponente(this.nvgAb19F, "ab19codigo");
        this.controleAb19Fin.adicionaComponente(this.lblAb19descrF, "ab19descr");

        // Uses the same "property;caption" column format as the Trabalhadores list, with the
        // description column for Ab19.
        this.btlAb19.configurarButtonList(this, "Reten\u00e7\u00e3o", new String[] {
        	"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" }, this.controleAb19Ini, this.controleAb19Fin);


        // Definição da ordem de transferência de foco
        super.setComponenteFocoInicial(this.nvgAb83I);
        super.setFocusOrder(
        		this.nvgAb83I, this.nvgAb83F,
        		this.nvgAb19I, this.nvgAb19F,
        		this.rdoAnalitica, this.rdoSintetica,
        		this.txtAno,
        		this.txtDataIni, this.txtDataFin);
    }

    /**
     * Runs once the window is loaded. It pairs each initial control with its final one, then fills
     * in the year and sets the enabled state of the inputs.
     */
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(this.controleAb83Ini, this.controleAb83Fin);
        ControleDeNavegacao.inicialFinal(this.controleAb19Ini, this.controleAb19Fin);

		// obtendo o ano atual
		final Calendar agora = new GregorianCalendar();
		// The year comes from a new GregorianCalendar, so it reflects the default time zone and
		// locale at the moment the window loads.
		this.txtAno.setValor(agora.get(Calendar.YEAR));

        // Called here so that the enabled panels and the report name match the selected radio
        // before the user interacts.
        this.configurarTela();
    }

    /**
     * The parameters are added on the calling thread before the background work starts, so
     * getParametros() inside the thread already holds them.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        if (this.rdoAnalitica.isSelected()) {
            // In analytic mode only PERIODO is added, built from the date text exactly as typed;
            // in synthetic mode only ANO is added.
            super.addParametro("PERIODO", "Per\u00edodo: " + this.txtDataIni.getText() + " a " + this.txtDataFin.getText());
        } else {
            super.addParametro("ANO", "Ano: " + this.txtAno.getText());
        }

		// Runs the query on a MultitecSwingThread with the "Aguarde..." message; execucao does the
		// work once iniciaExecucao is called.
		new MultitecSwingThread("Aguarde...",true) {
            @Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

                final SGT6003L1BO sgt6003L1BO = ProcessoMultitec.factory.getSGT6003L1BO();
                // The business object receives this thread's control object, which execucao's
                // signature pairs with ThreadCanceladaException.
                sgt6003L1BO.setControleThread(this.getControleThread());

                // Mode is read again from rdoAnalitica. Both branches pass the where clause of the
                // Trabalhadores range and the Retenção range, the latter built on the
                // cr.ab19codigo and cr.ab19id columns, and store the result in the inherited print
                // field.
                if (SGT6003L1.this.rdoAnalitica.isSelected()) {
                    SGT6003L1.this.print = sgt6003L1BO.getDadosAnalitico(SGT6003L1.this.btlAb83.getWhereInicialFinal(), SGT6003L1.this.btlAb19.getWhereInicialFinal("cr.ab19codigo", "cr.ab19id"), SGT6003L1.this.txtDataIni.getValorDate(), SGT6003L1.this.txtDataFin.getValorDate(), SGT6003L1.this.getParametros());
                } else {
                    // Synthetic mode passes the year as an Integer instead of the two dates.
                    SGT6003L1.this.print = sgt6003L1BO.getDadosSintetico(SGT6003L1.this.btlAb83.getWhereInicialFinal(), SGT6003L1.this.btlAb19.getWhereInicialFinal("cr.ab19codigo", "cr.ab19id"), SGT6003L1.this.txtAno.getValorInteger(), SGT6003L1.this.getParametros());
                }


                // Returns true whichever branch ran; any exception from the business object
                // propagates out of execucao.
                return true;
			}
		}.iniciaExecucao();
    }

    /**
     * Each click on either radio reapplies configurarTela; because the group keeps exactly one
     * selected, the resulting state depends only on which one is now selected.
     */
    private void rdoAnaliticaActionPerformed(final ActionEvent e) {
        this.configurarTela();
    }

    private void rdoSinteticaActionPerformed(final ActionEvent e) {
        this.configurarTela();
    }

    /**
     * Toggles between the two modes. Analytic enables the period and disables the year, and
     * synthetic does the reverse. It also switches the report name that executaImprimir sends as
     * TITULO_RELATORIO.
     */
    private void configurarTela() {
        if (this.rdoAnalitica.isSelected()) {
            this.pnlPeriodo.setHabilitado(true);
            this.txtAno.setHabilitado(false);
            super.getTxtNomeRelatorio().setText("Lan\u00e7amentos de Imposto de Renda");
        } else {
            this.pnlPeriodo.setHabilitado(false);
            this.txtAno.setHabilitado(true);
            super.getTxtNomeRelatorio().setText("Resumo dos Lan\u00e7amentos de Imposto de Renda");
        }
    }

	/**
	 * The getters below return the form's components and controls as they are stored, with no
	 * copying.
	 */
	public ButtonList getBtlAb19() {
		return this.btlAb19;
	}

	/**
	 * @return the controleAa80Fin
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return this.controleAb83Fin;
	}

	/**
	 * @return the controleAa80Ini
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return this.controleAb83Ini;
	}

	/**
	 * @return the controleAb19Fin
	 */
	public ControleDeNavegacao getControleAb19Fin() {
		return this.controleAb19Fin;
	}

	/**
	 * @return the controleAb19Ini
	 */
	public ControleDeNavegacao getControleAb19Ini() {
		return this.controleAb19Ini;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return this.label6;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7() {
		return this.label7;
	}

	/**
	 * @return the labelDa02oper2
	 */
	public Label getLabelDa02oper2() {
		return this.labelDa02oper2;
	}

	/**
	 * @return the labelDa02oper3
	 */
	public Label getLabelDa02oper3() {
		return this.labelDa02oper3;
	}

	/**
	 * @return the lblAb19descrF
	 */
	public Label getLblAb19descrF() {
		return this.lblAb19descrF;
	}

	/**
	 * @return the lblAb19descrI
	 */
	public Label getLblAb19descrI() {
		return this.lblAb19descrI;
	}

	public Label getLabelAb80codigoFin2() {
		return this.labelAb80codigoFin2;
	}

	public Label getLabelAb80codigoIni2() {
		return this.labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return this.nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return this.nvgAb19I;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public TextFieldNavegacao getNvgAb83I() {
        return this.nvgAb83I;
    }

    public TextFieldNavegacao getNvgAb83F() {
        return this.nvgAb83F;
    }

    public ButtonList getBtlAb83() {
        return this.btlAb83;
    }

    public Label getLblAb83nomeI() {
        return this.lblAb83nomeI;
    }

    public Label getLblAb83nomeF() {
        return this.lblAb83nomeF;
    }

    public Panel getPnlControleAa81() {
        return this.pnlControleAa81;
    }

    public Panel getPnlControleDa02port3() {
        return this.pnlControleDa02port3;
    }

    /**
     * Returns the panel whose enabled state configurarTela switches together with txtAno.
     */
    public Panel getPnlPeriodo() {
        return this.pnlPeriodo;
    }

    public RadioButton getRdoAnalitica() {
        return this.rdoAnalitica;
    }

    public RadioButton getRdoSintetica() {
        return this.rdoSintetica;
    }

    public TextFieldInteger getTxtAno() {
        return this.txtAno;
    }

    public TextFieldData getTxtDataFin() {
        return this.txtDataFin;
    }

    public TextFieldData getTxtDataIni() {
        return this.txtDataIni;
    }

}
