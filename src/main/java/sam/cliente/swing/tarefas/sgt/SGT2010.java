/*
 * A Swing process screen that gathers the inputs for an ECF text export and passes them to the
 * SGT2010BO business object. initComponents builds a fixed-position form: a period, original or
 * rectifying bookkeeping with a receipt number, two signer-qualification combos, four block
 * checkboxes, a target folder and file name, and an editable parameter grid. windowLoad fills that
 * grid from Ab26 rows and sets the period to the previous calendar year. It also preselects the
 * qualifications stored on the active company. The Exportar button validates the folder and name
 * and asks for confirmation. It then runs gerarECF inside a MultitecSwingThread, with the grid's
 * edited contents collected into a map.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT2010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab26DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab26;

/**
 * The fields are the form's widgets, created in initComponents. The exception is ab26Dao, which
 * initComponents sets at its end and windowLoad then uses without a null check.
 */
public class SGT2010 extends TelaProcesso {

	private Panel panel4;
	private Label label8;
	private Label label7;
	private TextFieldData txtPeriodoIni;
    private TextFieldData txtPeriodoFin;
    private Panel panel5;
    private RadioButton rdoTipoEscritOrig;
    private RadioButton rdoTipoEscritRetif;
    private Label label1;
    private TextFieldString txtNroRecibo;
    private Panel panel7;
    private Label label3;
    private TextFieldArquivo txtLocal;
    private Label label4;
    private TextFieldString txtNomeArquivo;
    private Button btnExportar;
    private Panel panel35;
    private ScrollPane scrollPane2;
    private Spread sprAb26Parametros;
    private Label label2;
    private Panel panel1;
    private CheckBox chkGerarBlocoJ;
    private CheckBox chkGerarBlocoL;
    private CheckBox chkGerarBlocoM;    
    private CheckBox chkGerarBlocoQ;

    private Panel panel6;
    private Label label9;
    private ComboBox cmbQualifRepLeg;
    private Label label10;
    private ComboBox cmbQualifCont;
    /**
     * Obtained from RootDAO.factory in initComponents and read only by windowLoad, to list the
     * parameter rows.
     */
    private Ab26DAO ab26Dao;
	
	/**
	 * The title is set before initComponents so it is already in place when pack and
	 * setLocationRelativeTo size and centre the window.
	 */
	public SGT2010(Frame parent) {
		super(parent);
		super.setTitle("SGT2010 - Escrituração Contábil Fiscal - ECF");		
		initComponents();
	}

	private void initComponents() {
        panel4 = new Panel();
        label8 = new Label();
        label7 = new Label();
        txtPeriodoIni = new TextFieldData();
        txtPeriodoFin = new TextFieldData();
        panel5 = new Panel();
        rdoTipoEscritOrig = new RadioButton();
        rdoTipoEscritRetif = new RadioButton();
        label1 = new Label();
        txtNroRecibo = new TextFieldString();
        panel7 = new Panel();
        label3 = new Label();
        txtLocal = new TextFieldArquivo();
        label4 = new Label();
        txtNomeArquivo = new TextFieldString();
        btnExportar = new Button();
        panel35 = new Panel();
        scrollPane2 = new ScrollPane();
        sprAb26Parametros = new Spread();
        label2 = new Label();
        panel1 = new Panel();
        chkGerarBlocoJ = new CheckBox();
        chkGerarBlocoL = new CheckBox();
        chkGerarBlocoM = new CheckBox();
        chkGerarBlocoQ = new CheckBox();
        panel6 = new Panel();
        label9 = new Label();
        cmbQualifRepLeg = new ComboBox();
        label10 = new Label();
        cmbQualifCont = new ComboBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child is placed only by its setBounds call. Each panel below
        // therefore computes its own preferred and minimum size from its children's bounds.
        contentPane.setLayout(null);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- label8 ----
            label8.setText("Final");
            panel4.add(label8);
            label8.setBounds(5, 44, 27, 14);

            //---- label7 ----
            label7.setText("Inicial");
            panel4.add(label7);
            // Placed at its own preferred size rather than a fixed width, so the label grows with
            // its text and font.
            label7.setBounds(new Rectangle(new Point(5, 19), label7.getPreferredSize()));

            //---- txtPeriodoIni ----
            txtPeriodoIni.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtPeriodoIniFocusLost(e);
                }
            });
            panel4.add(txtPeriodoIni);
            txtPeriodoIni.setBounds(51, 12, 98, 21);

            //---- txtPeriodoFin ----
            txtPeriodoFin.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtPeriodoFinFocusLost(e);
                }
            });
            panel4.add(txtPeriodoFin);
            txtPeriodoFin.setBounds(51, 37, 98, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child, plus the
                // right and bottom insets; the children's coordinates already include the left and
                // top offsets. Here txtPeriodoIni gives width 51 + 98 = 149 and txtPeriodoFin
                // gives height 37 + 21 = 58, before the border insets are added.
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
        }
        contentPane.add(panel4);
        // The bounds set on the content pane decide where the panel is drawn. The preferred size
        // computed just above is used only for the content pane's own size calculation further
        // down.
        panel4.setBounds(0, 0, 155, 65);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Escritura\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- rdoTipoEscritOrig ----
            rdoTipoEscritOrig.setText("Original");
            rdoTipoEscritOrig.setSelectDefault(true);
            // Original starts selected. Once both buttons join the ButtonGroup at the end of
            // initComponents, choosing Retificadora clears it.
            rdoTipoEscritOrig.setSelected(true);
            panel5.add(rdoTipoEscritOrig);
            rdoTipoEscritOrig.setBounds(new Rectangle(new Point(8, 17), rdoTipoEscritOrig.getPreferredSize()));

            //---- rdoTipoEscritRetif ----
            rdoTipoEscritRetif.setText("Retificadora");
            panel5.add(rdoTipoEscritRetif);
            rdoTipoEscritRetif.setBounds(86, 17, 80, 18);

            //---- label1 ----
            label1.setText("N\u00famero do recibo a ser retificada (hashcode)");
            panel5.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 42), label1.getPreferredSize()));
            panel5.add(txtNroRecibo);
            // The receipt field takes its height from its preferred size. It is passed to gerarECF
            // whether or not Retificadora is selected.
            txtNroRecibo.setBounds(227, 36, 368, txtNroRecibo.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel5.getComponentCount(); i++) {
                    Rectangle bounds = panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel5.setMinimumSize(preferredSize);
                panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel5);
        panel5.setBounds(165, 0, 600, 65);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label3 ----
            label3.setText("Local para criar o arquivo TXT");
            panel7.add(label3);
            label3.setBounds(new Rectangle(new Point(6, 14), label3.getPreferredSize()));
            panel7.add(txtLocal);
            // txtLocal is read as a path string at export time and checked with File.isDirectory
            // before anything is generated.
            txtLocal.setBounds(6, 30, 440, 20);

            //---- label4 ----
            label4.setText("Nome do arquivo");
            panel7.add(label4);
            label4.setBounds(new Rectangle(new Point(462, 14), label4.getPreferredSize()));
            panel7.add(txtNomeArquivo);
            txtNomeArquivo.setBounds(462, 30, 409, 20);

            //---- btnExportar ----
            btnExportar.setText("Exportar");
            btnExportar.setMnemonic('E');
            // The listener only forwards to btnExportarActionPerformed, where all validation and
            // the export take place.
            btnExportar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
            });
            panel7.add(btnExportar);
            // Placed at x 886 with width 100, so the button reaches 986 inside panel7's 992-pixel
            // width.
            btnExportar.setBounds(886, 22, 100, 28);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(0, 108, 992, 57);

        //======== panel35 ========
        {
            panel35.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel35.setLayout(null);

            //======== scrollPane2 ========
            {
                // Auto-resize is off, so each column keeps the width set from setLarguraTexto and
                // the wide description column scrolls horizontally inside scrollPane2.
                sprAb26Parametros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane2.setViewportView(sprAb26Parametros);
            }
            panel35.add(scrollPane2);
            scrollPane2.setBounds(4, 13, 983, 500);

            //---- label2 ----
            label2.setText("Certifique-se da exatid\u00e3o dos conte\u00fados de cada par\u00e2metro.");
            panel35.add(label2);
            label2.setBounds(new Rectangle(new Point(4, 518), label2.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel35.getComponentCount(); i++) {
                    Rectangle bounds = panel35.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel35.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel35.setMinimumSize(preferredSize);
                panel35.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel35);
        panel35.setBounds(0, 165, 992, 498);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Gerar Blocos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- chkGerarBlocoJ ----
            chkGerarBlocoJ.setText("J - Plano de Contas e Mapeamento");
            chkGerarBlocoJ.setSelectDefault(true);
            panel1.add(chkGerarBlocoJ);
            // The J, L, M and Q checkboxes are read with isSelected only when Exportar runs, one
            // flag per block, in that order, in the gerarECF call.
            chkGerarBlocoJ.setBounds(5, 14, chkGerarBlocoJ.getPreferredSize().width, 15);

            //---- chkGerarBlocoL ----
            chkGerarBlocoL.setText("L - Lucro Real");
            chkGerarBlocoL.setSelectDefault(true);
            panel1.add(chkGerarBlocoL);
            chkGerarBlocoL.setBounds(5, 30, 100, 15);

            //---- chkGerarBlocoM ----
            chkGerarBlocoM.setText("M - e-Lalur");
            chkGerarBlocoM.setSelectDefault(true);
            panel1.add(chkGerarBlocoM);
            chkGerarBlocoM.setBounds(5, 46, 100, 15);

            //---- chkGerarBlocoQ ----
            chkGerarBlocoQ.setText("Q - Livro Caixa");
            chkGerarBlocoQ.setSelectDefault(true);
            panel1.add(chkGerarBlocoQ);
            // Q sits in a second column at x 115 next to M, because panel1 has only three 16-pixel
            // rows between y 14 and y 61.
            chkGerarBlocoQ.setBounds(115, 46, chkGerarBlocoQ.getPreferredSize().width, 15);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // panel1 ends at 775 + 217 = 992, the same right edge as panel7 and panel35, which keeps
        // the form a single width.
        panel1.setBounds(775, 0, 217, 65);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Qualifica\u00e7\u00e3o do Assinante", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- label9 ----
            label9.setText("Representante legal");
            panel6.add(label9);
            label9.setBounds(8, 22, 100, 14);
            panel6.add(cmbQualifRepLeg);
            cmbQualifRepLeg.setBounds(108, 15, 290, 21);

            //---- label10 ----
            label10.setText("Contador");
            panel6.add(label10);
            label10.setBounds(422, 22, 47, 14);
            panel6.add(cmbQualifCont);
            cmbQualifCont.setBounds(469, 15, 290, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(0, 65, 765, 43);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The window's preferred size follows the same far-edge rule across all panels. The
            // widest edge is 992 (panel1, panel7, panel35) and the lowest is panel35 at 165 + 498
            // = 663, so the content area is 992 by 663 plus insets before pack.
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
        // pack sizes the window to that preferred size, and it must run before the window is
        // centred on its owner so the centring uses the final size.
        pack();
        setLocationRelativeTo(getOwner());
		
		// The group makes the two radio buttons mutually exclusive. Export sends only
		// rdoTipoEscritRetif.isSelected, so Original is simply the false case.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTipoEscritOrig);
		group.add(rdoTipoEscritRetif);
		
		// Assigned here, after the layout code, and before windowLoad can query parameters through
		// it.
		ab26Dao = RootDAO.factory.getAb26DAO();
		
		// Every item starts with a three-digit code followed by a hyphen. windowLoad selects items
		// by their first 3 characters, and export reads them back with getStartNumber(3), so any
		// item added here must keep that prefix. Two items share the prefix 900.
		cmbQualifRepLeg.addItens(new Object[]{
				"203-Diretor",
				"204-Conselheiro de Administração",
				"205-Administrador",
				"206-Administrador do Grupo",
				"207-Administrador de Sociedade Filiada",
				"220-Administrador Judicial Pessoa Física",
				"222-Administrador Judicial Pessoa Jurídica - Profissional Responsável",
				"223-Administrador Judicial/Gestor",
				"226-Gestor Judicial",
				"309-Procurador",
				"312-Inventariante",
				"313-Liquidante",
				"315-Interventor",
				"401-Titular Pessoa Física - EIRELI",
				"801-Empresário",
				"900-Contador",
				"900-Contabilista",
				"999-Outros"
			});
		
		// The same list as the legal-representative combo, kept as a separate copy. A change to
		// one list has to be repeated here so both combos offer the same codes.
		cmbQualifCont.addItens(new Object[]{
				"203-Diretor",
				"204-Conselheiro de Administração",
				"205-Administrador",
				"206-Administrador do Grupo",
				"207-Administrador de Sociedade Filiada",
				"220-Administrador Judicial Pessoa Física",
				"222-Administrador Judicial Pessoa Jurídica - Profissional Responsável",
				"223-Administrador Judicial/Gestor",
				"226-Gestor Judicial",
				"309-Procurador",
				"312-Inventariante",
				"313-Liquidante",
				"315-Interventor",
				"401-Titular Pessoa Física - EIRELI",
				"801-Empresário",
				"900-Contador",
				"900-Contabilista",
				"999-Outros"
			});
		
		// The column names act as keys for setValueAt and getValorString. Only Conteúdo is
		// editable, and the Instancia column stores the whole Ab26 object for each row.
		sprAb26Parametros.adicionaColuna(new ColunaString().setNome("Registro").setEditavel(false).setLarguraTexto(13));
		sprAb26Parametros.adicionaColuna(new ColunaString().setNome("Campo").setEditavel(false).setLarguraTexto(23));
		sprAb26Parametros.adicionaColuna(new ColunaString().setNome("Conteúdo").setLarguraTexto(20));
		sprAb26Parametros.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(150));
		sprAb26Parametros.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
		// Rows cannot be added, removed or sorted, so the grid always holds exactly the rows
		// windowLoad loaded, in DAO order.
		sprAb26Parametros.setPermiteInclusao(false);
		sprAb26Parametros.setPermiteExclusao(false);
		sprAb26Parametros.setPermiteOrdenacao(false);
		// Called only after every column and permission flag above has been set.
		sprAb26Parametros.configuraSpread();
		
		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoFin.setExibeDefault(true);
		txtLocal.setDialogMode(1);
		
		// The start date takes initial focus, and the explicit focus order below runs period,
		// bookkeeping type, receipt, qualifications, then export fields.
		super.setComponenteFocoInicial(txtPeriodoIni);
		
		super.setFocusOrder(
				txtPeriodoIni,
				txtPeriodoFin,
				
				rdoTipoEscritOrig,
				rdoTipoEscritRetif,
				txtNroRecibo,
				
				cmbQualifRepLeg,
				cmbQualifCont,
				
				txtLocal,
				txtNomeArquivo,
				btnExportar
			);
	}
	
	@Override
	protected void windowLoad() {
		try {
			// A null or empty result leaves the grid without rows, and export then sends an empty
			// parameter map.
			List<Ab26> ab26List = ab26Dao.findParametrosBySped(0);
			
			if(ab26List != null && ab26List.size() > 0){
				// index follows the row that addRow has just appended, which matches the loop
				// count only while the grid starts with no rows.
				int index = 0;
				
				for(Ab26 ab : ab26List){
					sprAb26Parametros.addRow();
					sprAb26Parametros.setValueAt(ab.getAb26registro(), index, "Registro");
					sprAb26Parametros.setValueAt(ab.getAb26campo(), index, "Campo");
					sprAb26Parametros.setValueAt(ab.getAb26conteudo(), index, "Conteúdo");
					sprAb26Parametros.setValueAt(ab.getAb26descr(), index, "Descrição");
					// Keeps the source Ab26 in a hidden-purpose column next to its displayed
					// values. Export itself reads only the text columns.
					sprAb26Parametros.setValueAt(ab, index, "Instancia");					
					index++;
				}
			}
			
			// For a current year Y, the start becomes 1 January of Y-1. Month 0 is January, and
			// this three-argument set keeps the current time of day.
			Calendar calendar = new GregorianCalendar();
	        calendar.add(calendar.YEAR, -1);
	        calendar.set(calendar.get(calendar.YEAR), 0, 1);
	        txtPeriodoIni.setValor(calendar.getTime());
	        // Setting the month to December first makes getActualMaximum return 31, so the end is
	        // 31 December of the same year, again with today's time of day.
	        calendar.set(calendar.MONTH, 11);
	        calendar.set(calendar.DAY_OF_MONTH, calendar.getActualMaximum(calendar.DAY_OF_MONTH));
	        txtPeriodoFin.setValor(calendar.getTime());
	        
	        // The active company is dereferenced directly; only its two qualification codes are
	        // checked for null before use.
	        Aa65 empresa = this.getVariaveisDoSistema().getEmpresaAtiva();
	        
	        if(empresa.getAa65rqualifcod() != null){
	        	// Picks the item whose first 3 characters match the stored code. A null code
	        	// leaves the combo on its default selection.
	        	cmbQualifRepLeg.setSelectedByStartText(empresa.getAa65rqualifcod(), 3);
	        }
	        
	        if(empresa.getAa65cqualifcod() != null){
	        	cmbQualifCont.setSelectedByStartText(empresa.getAa65cqualifcod(), 3);
	        }
			
		} catch (Exception ex) {
			// Any failure, including one partway through filling rows, is routed to TelaErro, and
			// the grid may stay partly filled.
			TelaErro.trataErro(ex, "Erro ao carregar parâmetros.");
		}		
	}

	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			
			// A null folder stops with an information message and puts focus on the field, without
			// raising an exception.
			if(txtLocal.getValorString() == null){
				Mensagem.exibirMensagem("Necessário informar a pasta destino.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			} else {
				File file = new File(txtLocal.getValorString());
				
				// File.isDirectory is false for a path that does not exist as well as for a
				// regular file. The ValidacaoException is caught below and shown as a warning.
				if(!file.isDirectory()){
					throw new ValidacaoException("Diretório informado não é um diretório válido.");
				} else if(!file.exists()){
					throw new ValidacaoException("Diretório inexistente.");
				}
			} 

			// The file name is checked only after the folder, so the user is sent to the first
			// missing field in screen order.
			if(txtNomeArquivo.getValorString() == null){
				Mensagem.exibirMensagem("Necessário informar o nome do arquivo TXT.", TipoMensagem.INFORMATION);
				txtNomeArquivo.requestFocus();
				return;
			}
			
			// Only an explicit NO answer stops here; any other return value from the question
			// dialog goes on to the export.
			if(Mensagem.exibirMensagem("Confirma exportação do ECF?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			
			// The success message appears only when iniciaExecucao returns true. Exceptions from
			// this handler's own code fall to the catch blocks below.
			if(new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SGT2010BO SGT2010BO = ProcessoMultitec.factory.getSGT2010BO();
					// The business object gets this thread's control before any work, so gerarECF
					// runs under the same control that MultitecSwingThread was built with.
					SGT2010BO.setControleThread(getControleThread());
					
					// Each grid row becomes a map entry keyed registro-campo with the edited
					// content as value. A row with registro R, campo C and content V gives "R-C"
					// to V, and a repeated key keeps the later row's value.
					Map<String, String> parametros = new HashMap<String, String>();
					
					// The grid is read inside execucao, so any edits made in the Conteúdo column
					// before confirming are included.
					for(int i = 0; i < sprAb26Parametros.getRowCount(); i++){
						parametros.put(sprAb26Parametros.getValorString(i, "registro") + "-" + 
								sprAb26Parametros.getValorString(i, "campo"), 
								sprAb26Parametros.getValorString(i, "Conteúdo"));
					}
					
					// gerarECF takes its arguments by position: folder, file name, start and end
					// dates, rectification flag, receipt number, both qualification codes, the J,
					// L, M and Q flags, then the parameter map.
					SGT2010BO.gerarECF(
						txtLocal.getValorString(), txtNomeArquivo.getValorString(), 
						txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(), 
						rdoTipoEscritRetif.isSelected(), txtNroRecibo.getValorString(), 
						cmbQualifRepLeg.getStartNumber(3), cmbQualifCont.getStartNumber(3), 
						chkGerarBlocoJ.isSelected(), chkGerarBlocoL.isSelected(), chkGerarBlocoM.isSelected(), chkGerarBlocoQ.isSelected(), 
						parametros);
					return true;
				}
			}.iniciaExecucao()) 
				Mensagem.exibirMensagem("ECF exportado com sucesso.");
			
		} catch (ValidacaoException ex) {
			// Validation failures show their own text as a warning. Every other exception goes to
			// TelaErro with a generic export message.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exportar ECF.");
		}
	}

	/**
	 * Any start date forces the end to 31 December of that year. A start of 15 March of year Y
	 * gives 31 December of Y, overwriting any end the user typed.
	 */
	private void txtPeriodoIniFocusLost(FocusEvent e) {
		Calendar calendar = new GregorianCalendar();
        calendar.setTime(txtPeriodoIni.getValorDate());
        // The month must be set before the day, because getActualMaximum returns the length of the
        // month currently held, here December's 31.
        calendar.set(calendar.MONTH, 11);
        calendar.set(calendar.DAY_OF_MONTH, calendar.getActualMaximum(calendar.DAY_OF_MONTH));
        txtPeriodoFin.setValor(calendar.getTime());
	}

	private void txtPeriodoFinFocusLost(FocusEvent e) {
		// The check uses only the order of the two dates, so equal dates are accepted. When the
		// end is earlier, both values stay unchanged and focus moves back to the start field.
		if(txtPeriodoFin.getValorDate().compareTo(txtPeriodoIni.getValorDate()) < 0){
			Mensagem.exibirMensagem("O período final é menor que o período inicial.", TipoMensagem.INFORMATION);
			txtPeriodoIni.requestFocus();
			return;
		}
	}

	/**
	 * The getters from here to the end return the component fields as they are, without checks.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public CheckBox getChkGerarBlocoQ() {
		return chkGerarBlocoQ;
	}

	public CheckBox getChkGerarBlocoJ() {
		return chkGerarBlocoJ;
	}

	public CheckBox getChkGerarBlocoL() {
		return chkGerarBlocoL;
	}

	public CheckBox getChkGerarBlocoM() {
		return chkGerarBlocoM;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoTipoEscritOrig() {
		return rdoTipoEscritOrig;
	}

	public RadioButton getRdoTipoEscritRetif() {
		return rdoTipoEscritRetif;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldString getTxtNroRecibo() {
		return txtNroRecibo;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldString getTxtNomeArquivo() {
		return txtNomeArquivo;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel9() {
		return label9;
	}

	public ComboBox getCmbQualifRepLeg() {
		return cmbQualifRepLeg;
	}

	public Label getLabel10() {
		return label10;
	}

	public ComboBox getCmbQualifCont() {
		return cmbQualifCont;
	}

	public Panel getPanel35() {
		return panel35;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * The grid returned here holds exactly the rows loaded in windowLoad, whose Conteúdo values
	 * export sends to gerarECF.
	 */
	public Spread getSprAb26Parametros() {
		return sprAb26Parametros;
	}

	public Label getLabel2() {
		return label2;
	}
	
}
