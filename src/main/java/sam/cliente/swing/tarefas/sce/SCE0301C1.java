/*
 * Edits the header record (Bc10) of a stock entry/exit movement in a modal dialog built on
 * TelaCadastro. The constructor keeps the movement passed in and lays out the fields. windowLoad
 * then loads that movement as the current record and reads the lock date that validarRegistro
 * enforces. exibirObjeto copies a record into the fields, and operarTela sets the launch-count
 * label for the current operation. executaSalvar copies the fields back into a Bc10 and hands it
 * to the business object to persist, while leaving the name field runs a unique-key check on
 * bc10nome.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc101DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc10;

public class SCE0301C1 extends TelaCadastro {

    //Componentes
    private TextFieldString txtBc10nome;
    private Label lblBc10nome;
    private Label lblBc10data;
    private TextFieldData txtBc10data;
    private CheckBox chkBc10liberado;
    private CheckBox chkBc10di;
    private Label lblTotalLctosMovim;
    
    //Instancias
    private Bc10 movimento;
    private Ab01DAO ab01Dao;
    private Bc101DAO bc101Dao;

    /**
     * Lock date read in windowLoad; validarRegistro rejects movements dated on or before it, and a
     * null value turns that check off.
     */
    private Date dataBloqLct;

    /**
     * A null movimento opens the dialog with no record preloaded, because windowLoad calls
     * setRegistro only when it is non-null.
     */
    public SCE0301C1(Dialog pai, Bc10 movimento) {
        super(pai, new Bc10());
        
        this.movimento = movimento;
        
        this.setTitle("SCE0301C1 - Capa do Movimento de E/S");
        
        this.initComponents();

        // These fixed bounds replace both the size computed by pack and the owner-relative
        // location set in initComponents.
        this.setBounds(100, 100, 465, 250);
        
        this.setModal(true);
    }

    protected void initComponents() {

        txtBc10nome = new TextFieldString();
        lblBc10nome = new Label();
        lblBc10data = new Label();
        txtBc10data = new TextFieldData();
        chkBc10liberado = new CheckBox();
        chkBc10di = new CheckBox();
        lblTotalLctosMovim = new Label();

        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);

        txtBc10nome.setMaxLength(10);
        txtBc10nome.setPattern('U');
        // Leaving the name field runs the unique-key check with the where clause built by
        // getWhereValidacaoUniqueKey.
        txtBc10nome.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                txtBc10nomeFocusLost(evt);
            }
        });
        contentPane.add(txtBc10nome);
        txtBc10nome.setBounds(8, 20, 78, 21);

        lblBc10nome.setText("Nome");
        contentPane.add(lblBc10nome);
        lblBc10nome.setBounds(8, 6, 45, 14);

        lblBc10data.setText("Data");
        contentPane.add(lblBc10data);
        lblBc10data.setBounds(109, 6, 55, 14);
        contentPane.add(txtBc10data);
        txtBc10data.setBounds(109, 20, 99, 21);

        chkBc10liberado.setText("Movimento liberado");
        contentPane.add(chkBc10liberado);
        chkBc10liberado.setBounds(new Rectangle(new Point(10, 53), chkBc10liberado.getPreferredSize()));

        chkBc10di.setText("Inativar");
        chkBc10di.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        chkBc10di.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        chkBc10di.setCheckDeInativacao(true);
        contentPane.add(chkBc10di);
        chkBc10di.setBounds(217, 22, 184, 17);
        contentPane.add(lblTotalLctosMovim);
        lblTotalLctosMovim.setBounds(8, 80, 340, 17);

        // With a null layout the pane has no computed preferred size, so it is derived from the
        // children: the width is the largest x+width and the height the largest y+height, plus the
        // right and bottom insets. Here the width is 401, from the Inativar box (217+184), and the
        // height is 97, from the total label (80+17).
        Dimension dimPanel = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle rClip = contentPane.getComponent(i).getBounds();
            dimPanel.width = Math.max((rClip.x + rClip.width), dimPanel.width);
            dimPanel.height = Math.max((rClip.y + rClip.height), dimPanel.height);
        }
        Insets insets = contentPane.getInsets();
        dimPanel.width += insets.right;
        dimPanel.height += insets.bottom;
        contentPane.setMinimumSize(dimPanel);
        contentPane.setPreferredSize(dimPanel);
        pack();

        this.setLocationRelativeTo(getOwner());

        // The DAOs come from the shared factory here, so windowLoad and operarTela depend on
        // initComponents having run first.
        ab01Dao = RootDAO.factory.getAb01DAO();
        bc101Dao = RootDAO.factory.getBc101DAO();

        txtBc10data.setExibeDefault(true);

        super.setComponenteFocoDefault(txtBc10nome);
        super.setFocusOrder(txtBc10nome, txtBc10data);
    }

    @Override
    protected void windowLoad() {
        if (movimento != null) {
            super.setRegistro(movimento);
        }
        // Read again on every window load from the "DATABLOQLCT" parameter under "SCE"; the result
        // may be null.
        dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCE");
    }

    @Override
    protected void operarTela() {
        // The launch count of the loaded movement is shown only in operation "c". Every other case
        // blanks the label so that a count from an earlier record does not stay on screen.
        if (super.getOperacao().equals("c")) {
            if (movimento != null) {
                Integer totalLctos = bc101Dao.findCountLctosByBc10id(movimento.getBc10id());
                if (totalLctos != null) {
                    lblTotalLctosMovim.setText("Total de lançamentos do Movimento: " +totalLctos);
                } else {
                    lblTotalLctosMovim.setText("");
                }
            } else {
                lblTotalLctosMovim.setText("");
            }
        } else {            
            lblTotalLctosMovim.setText("");
        }
        // The released flag is read-only here; executaSalvar starts new records at bc10liberado 0
        // and never copies this box back.
        chkBc10liberado.setHabilitado(false);
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec obj) {
        Bc10 entMov = (Bc10) obj;
        movimento = entMov;
        txtBc10nome.setValor(entMov.getBc10nome());
        txtBc10data.setValor(entMov.getBc10data());
        // Ticked only when bc10liberado equals 1; any other value, such as the 0 set on insert,
        // leaves it unticked.
        chkBc10liberado.setSelected(entMov.getBc10liberado().equals(1));
        
        // A non-null inactivation date ticks the box and replaces its caption with that date as
        // day/month/year; otherwise the caption goes back to "Inativar".
        if (entMov.getBc10di() != null) {
            chkBc10di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(entMov.getBc10di()));
            chkBc10di.setSelected(true);
        } else {
            chkBc10di.setText("Inativar");
            chkBc10di.setSelected(false);
        }
        txtNivel.setValor(entMov.getBc10nv());
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if (txtBc10data.getValorDate() == null) {
            throw new ValidacaoCadastroException("É necessário informar a data do movimento de entrada e saída.", "bc10data");
        }
        
        // compareTo <= 0 also rejects a date equal to the lock date, so the movement date must be
        // strictly later.
        if(dataBloqLct != null && txtBc10data.getValorDate().compareTo(dataBloqLct) <= 0){
            throw new ValidacaoCadastroException("A data do movimento deve ser maior que: "+ new SimpleDateFormat("dd/MM/yyyy").format(dataBloqLct)+".", "bc10data");
        }
    }
    
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        Bc10 entMov;
        
        // Insert ("i", compared ignoring case) builds a new record that starts as not released;
        // other operations edit the record already loaded in the screen.
        if (super.getOperacao().equalsIgnoreCase("i")) {
            entMov = new Bc10();
            entMov.setBc10liberado(0); //nao liberado
        } else {
            entMov = (Bc10) super.getRegistro();
        }
        
        entMov.setBc10nome(txtBc10nome.getValorString());
        entMov.setBc10data(txtBc10data.getValorDate());        
        entMov.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(entMov.getNomeEmpCentralizadora()));
        entMov.setBc10du(this.getDataUsrUltimaAlteracao());
        // The logged user is recorded only on insert, so edits keep the original creator.
        if (super.getOperacao().equals("i")) {                        
            entMov.setAa30(this.getVariaveisDoSistema().getUsuarioLogado());
        }
        entMov.setBc10nv(txtNivel.getValorInteger());
        // On edit with the box ticked, an existing inactivation date is kept and only a missing
        // one is set to now. On insert, or when the box is unticked, the date is cleared and the
        // record is active.
        if (!super.getOperacao().equals("i") && chkBc10di.isSelected()) {
            if (entMov.getBc10di() == null) {
                entMov.setBc10di(new Date());
            }
        } else {
            entMov.setBc10di(null);
        }        
        
        // Persistence is handed to the business object, and the same instance is returned to the
        // base screen.
        ProcessoMultitec.factory.getSCE0301C1BO().gravaMovimentoEntradaSaida(entMov);
       
        return entMov;
    }
     private void txtBc10nomeFocusLost(FocusEvent evt) {
        this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        return ParametrosWhere.createWhere("bc10nome = :nome " +
                RootDAO.getWherePadrao("AND", Bc10.class, this.getIdClientServer()), "nome", txtBc10nome.getValorString());
    }

    public TextFieldString getTxtBc10nome() {
        return txtBc10nome;
    }

    public TextFieldData getTxtBc10data() {
        return txtBc10data;
    }

    public Label getLblBc10data() {
        return lblBc10data;
    }

    public Label getLblBc10nome() {
        return lblBc10nome;
    }

    public CheckBox getChkBc10liberado() {
        return chkBc10liberado;
    }

    public CheckBox getChkBc10di() {
        return chkBc10di;
    }

    public Label getLblTotalLctosMovim() {
        return lblTotalLctosMovim;
    }

    public Bc10 getMovimento() {
        return movimento;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Date getDataBloqLct() {
        return dataBloqLct;
    }
}
