/*
 * Swing report screen that collects a cargo number range, a cargo date range and a check-out
 * approval choice, then asks a business object to build the report from them. The constructor
 * builds the form through initComponents, which places every component at absolute positions and
 * fills the approval combo. isTarefaValida resolves the company grouping id into aa90id.
 * windowLoad and executaImprimir both read aa90id, so they depend on that validation having set it
 * first. windowLoad turns the id into the strAgrupamento text, and executaImprimir sends that text
 * and the filters to SGE1050BO on a background thread.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

import sam.business.sge.SGE1050BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa90;

/**
 * Relatório Ordem de Viagem.
 */
public class SGE1050 extends TelaRelatorio {

    private Panel panel5;
    private Label label10;
    private Label label11;
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtIni;
    private TextFieldData txtDtFim;
    private ComboBox cmbAprovacao;
    private Label label1;
    
    /**
     * Id of the company grouping found by isTarefaValida, and null until it succeeds. It is used
     * to load the grouping for the title and is passed as the first argument of getDadosRelatorio.
     */
    private Long aa90id;
    private Aa90DAO aa90Dao;
    /**
     * Text in the form "code - name" built in windowLoad, shown in the title and sent as the
     * AGRUPAMENTO report parameter.
     */
    private String strAgrupamento;

    /**
     * Construtor.
     * @param frame Janela
     */
    public SGE1050(Frame frame) {
        super(frame);
        setTitle("SGE1050 - Ordem de Viagem");
        // Runs after the superclass constructor, so the fields above are still null until this
        // call creates them.
        initComponents();
    }

    protected void initComponents() {
        panel5 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFin = new TextFieldInteger();
        pnlDatas = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtIni = new TextFieldData();
        txtDtFim = new TextFieldData();
        cmbAprovacao = new ComboBox();
        label1 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically, so every component added below needs
        // its own setBounds call.
        contentPane.setLayout(null);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "N\u00famero da Carga", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label10 ----
            label10.setText("Final");
            panel5.add(label10);
            label10.setBounds(8, 48, 22, 14);

            //---- label11 ----
            label11.setText("Inicial");
            panel5.add(label11);
            label11.setBounds(8, 23, 27, 14);

            //---- txtNumIni ----
            txtNumIni.setMaxValue(999999999L);
            // The defaults 0 and 999999999 span the whole range that setMaxValue allows, so
            // untouched fields exclude no cargo number.
            txtNumIni.setText("0");
            panel5.add(txtNumIni);
            txtNumIni.setBounds(new Rectangle(new Point(38, 16), txtNumIni.getPreferredSize()));

            //---- txtNumFin ----
            txtNumFin.setMaxValue(999999999L);
            txtNumFin.setText("999999999");
            panel5.add(txtNumFin);
            txtNumFin.setBounds(new Rectangle(new Point(38, 41), txtNumFin.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. For example, label10 at (8,48) with size 22x14 reaches x 30
                // and y 62 before insets are added.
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
        // These explicit bounds are what the null-layout content pane uses, whatever preferred
        // size was computed above.
        panel5.setBounds(2, 2, 114, 70);

        //======== pnlDatas ========
        {
            pnlDatas.setBorder(new TitledBorder(null, "Data da Carga", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDtIni ----
            txtDtIni.setText("01/01/1900");
            pnlDatas.add(txtDtIni);
            txtDtIni.setBounds(38, 17, 100, 20);

            //---- txtDtFim ----
            txtDtFim.setText("31/12/2099");
            pnlDatas.add(txtDtFim);
            txtDtFim.setBounds(38, 42, 100, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas.setMinimumSize(preferredSize);
                pnlDatas.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas);
        pnlDatas.setBounds(121, 2, 145, 70);
        contentPane.add(cmbAprovacao);
        // The width is fixed and only the height follows the combo's preferred size, keeping it
        // aligned under label1.
        cmbAprovacao.setBounds(5, 87, 105, cmbAprovacao.getPreferredSize().height);

        //---- label1 ----
        label1.setText("Aprova\u00e7\u00e3o Check-Out");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(5, 72), label1.getPreferredSize()));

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
        // pack uses the content pane preferred size computed just above. Positioning comes after
        // it so the window is placed with its final size.
        pack();
        setLocationRelativeTo(getOwner());
        
        aa90Dao = RootDAO.factory.getAa90DAO();
        // The report receives cmbAprovacao.getStartNumber(1) rather than the item text, so keep
        // each label's leading digit when editing these items.
        cmbAprovacao.addItem("2-Ambos");
        cmbAprovacao.addItem("0-Não");
        cmbAprovacao.addItem("1-Sim");
        super.getTxtNomeRelatorio().setText("Ordem de Viagem");
        // Keyboard focus moves through the filters in reading order: number range, date range,
        // then approval.
        super.setFocusOrder(txtNumIni, txtNumFin, txtDtIni, txtDtFim, cmbAprovacao);
    }
    
    @Override
    protected boolean isTarefaValida() {
        try {
            // A null id becomes a ValidacaoException. The warning branch handles it only if that
            // type is a MultitecRuntimeException; otherwise the generic error screen reports it.
            aa90id = RootDAO.getIdAgrupamento("GA");
            if(aa90id == null) {
                throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
            }
            return true;
        } catch (MultitecRuntimeException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }
    
    @Override
    protected void windowLoad() {
        // The false argument is passed unchanged to the DAO. The result must be non-null, because
        // its code and name are read on the next line.
        Aa90 aa = aa90Dao.get(aa90id, false);
        // For example, code 01 and name Sul give "01 - Sul", which the next line appends to the
        // title after four spaces.
        strAgrupamento = aa.getAa90codigo() + " - " + aa.getAa90nome();
        setTitle(getTitle() + "    " + strAgrupamento);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // Parameters are registered before the thread starts, so the parametros map given to
        // getDadosRelatorio already holds the title, the grouping and both subreport paths.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        super.addParametro("AGRUPAMENTO", strAgrupamento);
        super.addParametro("sge1050r1s1Path", super.getCaminhoRelatorio("SGE1050R1S1.jasper"));
        super.addParametro("sge1050r1s2Path", super.getCaminhoRelatorio("SGE1050R1S2.jasper"));

        // The report is built off the event thread behind a wait message. The anonymous class
        // reads the form fields directly when execucao runs.
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SGE1050BO sge1050BO = ProcessoMultitec.factory.getSGE1050BO();
                // Passing the thread's control object to the business object ties its work to this
                // thread's controller.
                sge1050BO.setControleThread(getControleThread());

                // The result goes into the superclass field print. The values are the grouping id,
                // the inclusive-looking number and date ranges as typed, and the numeric approval
                // code.
                print = sge1050BO.getDadosRelatorio(aa90id, 
                        txtNumIni.getValorInteger(), txtNumFin.getValorInteger(),
                        txtDtIni.getValorDate(), txtDtFim.getValorDate(),
                        cmbAprovacao.getStartNumber(1), 
                        parametros);
                return true;
            }
        }.iniciaExecucao();
    }
    /**
     * Accessors return the live components and fields held by this screen.
     */
    public Panel getPanel5() {
        return panel5;
    }
    public Label getLabel10() {
        return label10;
    }
    public Label getLabel11() {
        return label11;
    }
    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }
    public TextFieldInteger getTxtNumFin() {
        return txtNumFin;
    }
    public Panel getPnlDatas() {
        return pnlDatas;
    }
    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }
    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }
    public TextFieldData getTxtDtIni() {
        return txtDtIni;
    }
    public TextFieldData getTxtDtFim() {
        return txtDtFim;
    }
    public ComboBox getCmbAprovacao() {
        return cmbAprovacao;
    }
    public Label getLabel1() {
        return label1;
    }
    public Long getAa90id() {
        return aa90id;
    }
    public Aa90DAO getAa90Dao() {
        return aa90Dao;
    }
    public String getStrAgrupamento() {
        return strAgrupamento;
    }
}
