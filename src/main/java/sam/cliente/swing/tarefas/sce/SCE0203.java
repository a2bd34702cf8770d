/*
 * A screen that transfers stock between owners: the user picks material or product, an item code
 * range and an origin entity, and loads the matching stock rows into a grid. The user then edits
 * the quantity to move per row and sets the destination status and local. On Ok, the code checks
 * the form and builds one transfer row for each grid line with a positive quantity. Those rows go
 * to SCE0202BO.transferirItens on a MultitecSwingThread. Everything is built in initComponents, so
 * both constructors call it before touching any control. The three buttons share the grid and the
 * navigation controls, which connect loading, editing and saving.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import sam.business.sce.SCE0202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaProcesso. It overrides isTarefaValida to block the task while a stock update date is
 * pending, and keeps all its working state in the Swing controls and ControleDeNavegacao fields
 * below rather than in separate model objects.
 */
public class SCE0203 extends TelaProcesso {

    private sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS pnlMps;
    private sam.cliente.swing.kernel.componentes.Panel pnlItem;
    private sam.cliente.swing.kernel.componentes.Label lblItemInicial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoInicial;
    private sam.cliente.swing.kernel.componentes.Label lblItenFinal;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoFinal;
    private sam.cliente.swing.kernel.componentes.Label lblAb50naFinal;
    private sam.cliente.swing.kernel.componentes.Label lblAb50naInicial;
    /**
     * Opens a picker listing item code, NA and description for both range controls. Its
     * getWhereInicialFinal supplies the item range filter when stock rows are loaded.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb50;
    private sam.cliente.swing.kernel.componentes.Panel pnlOrigemSaida;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgBc02codmovSaida;
    private sam.cliente.swing.kernel.componentes.Label lblAb59descrSaida;
    /**
     * Editable movement description for the exit side. It is bound to ab59descr, so choosing a
     * code fills it with that record's text, and the user may then change it.
     */
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtBc02descrmovSaida;
    private sam.cliente.swing.kernel.componentes.Label lblMovSaida;
    private sam.cliente.swing.kernel.componentes.Label labelBc02ent2;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80origem;
    private sam.cliente.swing.kernel.componentes.Label lblAa80naOrigem;
    private sam.cliente.swing.kernel.componentes.Panel pnlDestinoEntrada;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgBc02codmovEntrada;
    private sam.cliente.swing.kernel.componentes.Label lblAb59descrEntrada;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtBc02descrmovEntrada;
    private sam.cliente.swing.kernel.componentes.Label lblMovEntrada;
    private sam.cliente.swing.kernel.componentes.Label lblTipo;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15;
    private sam.cliente.swing.kernel.componentes.Label lblAb15Descr;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumero;
    private sam.cliente.swing.kernel.componentes.Label lblNumero;
    private sam.cliente.swing.kernel.componentes.Label lblData2;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtEmissao;
    private sam.cliente.swing.kernel.componentes.Label lblAa80naDestino;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAa80Destino;
    private sam.cliente.swing.kernel.componentes.Label labelBc02ent3;
    private sam.cliente.swing.kernel.componentes.Label labelBc02localEntrada;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgBc02localEntrada;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgBc02StatEntrada;
    private sam.cliente.swing.kernel.componentes.Label lblBc02statEntrada;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private sam.cliente.swing.kernel.componentes.Label label1;
    /**
     * When checked, each loaded row takes its destination status from the item record (ab50stat)
     * instead of the typed status or the row's current one.
     */
    private sam.cliente.swing.kernel.componentes.CheckBox chkStatusCadastro;
    /**
     * When checked, each loaded row takes its destination local from the item record (ab50local)
     * instead of the typed local or the row's current one.
     */
    private sam.cliente.swing.kernel.componentes.CheckBox chkLocalCadastro;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtNFCobertura;
    private sam.cliente.swing.kernel.componentes.Label lblData;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtBc02Data;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrItens;
    /**
     * Item grid. Its columns are read and written by name strings such as "Qtde a Transf" and
     * "bc03item", so renaming a column in initComponents means changing every getValor/setValueAt
     * call that uses it.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprItens;
    private sam.cliente.swing.kernel.componentes.Button btnMostrarItens;
    private sam.cliente.swing.kernel.componentes.Button btnZerarSaldos;
    private sam.cliente.swing.kernel.componentes.Button btnOk;
    /**
     * Lookup controller for the start of the item range. It is filtered by the selected MPS radio
     * and is paired with controleAb50itemFinal through ControleDeNavegacao.inicialFinal.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb50itemInicial;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb50itemFinal;
    /**
     * Exit-side movement code lookup, limited to Ab59 rows with ab59mov = 1. Ok requires it to
     * have an object.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb59codigoSaida;
    /**
     * Entry-side movement code lookup, limited to Ab59 rows with ab59mov = 0. Ok requires it to
     * have an object.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb59codigoEntrada;
    /**
     * Origin entity. When set, its id filters the stock query, fills bc02ent3Saida, and is passed
     * as the boolean flag to transferirItens.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80Origem;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb80Destino;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb15;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleBc02StatEntrada;
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleBc02localEntrada;
    /**
     * Bound to the "Status Destino" grid column rather than to a text field, so it is read and
     * written per row with setObjetoIdSpread and getObjetoInSpread.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleBc02StatDest;
    /**
     * Bound to the "Local Destino" grid column. It works per row like controleBc02StatDest, and
     * its lookup is filtered to ab19grupo = 10.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleBc02localDestino;
    /**
     * Data access objects taken from RootDAO.factory at the end of initComponents. The save thread
     * and the item loading use them.
     */
    private Ab01DAO ab01Dao;
    private Bc03DAO bc03Dao;
    private Ab50DAO ab50Dao;

    /**
     * Plain opening of the screen. Only the title is set and the components are built, with
     * nothing preselected.
     */
    public SCE0203(java.awt.Frame frame) {
        super(frame);
        super.setTitle("SCE0203 - Transferência de Posse");
        initComponents();
    }

    /**
     * Opens the screen from another dialog with the document type, number, emission date and
     * entity preset. The same ab80Id fills both the origin and the destination entity. The screen
     * is made modal, so the caller's dialog waits until this one closes.
     */
    public SCE0203(Dialog dialog, Long ab15Id, Integer numero, Date dtEmissao, 
            Long ab80Id) {
        super(dialog);
        super.setTitle("SCE0203 - Transferência de Posse");
        initComponents();
        // Runs only after initComponents, because the controllers and text fields are created
        // there. Calling these setters earlier would fail on null fields.
        controleAb15.setObjetoIdTextFieldNavegacao(ab15Id);
        txtNumero.setValor(numero);
        // Overrides the emission date of today that initComponents sets on txtEmissao.
        txtEmissao.setValor(dtEmissao);
        controleAb80Origem.setObjetoIdTextFieldNavegacao(ab80Id);
        controleAb80Destino.setObjetoIdTextFieldNavegacao(ab80Id);
        super.setModal(true);
    }
    
    /**
     * Creates every component, places it with absolute bounds, computes panel sizes, then wires
     * the DAOs, the lookup controllers and the grid columns. It selects the first MPS radio the
     * user may access, and sets the tab order. Reading the user parameters at the end can throw
     * ValidacaoCadastroException, which aborts construction of the screen.
     */
    protected void initComponents() {//GEN-BEGIN:initComponents
        pnlMps = new sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS();
        pnlItem = new sam.cliente.swing.kernel.componentes.Panel();
        lblItemInicial = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb50codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblItenFinal = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb50codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb50naFinal = new sam.cliente.swing.kernel.componentes.Label();
        lblAb50naInicial = new sam.cliente.swing.kernel.componentes.Label();
        btlAb50 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        pnlOrigemSaida = new sam.cliente.swing.kernel.componentes.Panel();
        nvgBc02codmovSaida = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb59descrSaida = new sam.cliente.swing.kernel.componentes.Label();
        txtBc02descrmovSaida = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        lblMovSaida = new sam.cliente.swing.kernel.componentes.Label();
        labelBc02ent2 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAa80origem = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAa80naOrigem = new sam.cliente.swing.kernel.componentes.Label();
        pnlDestinoEntrada = new sam.cliente.swing.kernel.componentes.Panel();
        nvgBc02codmovEntrada = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb59descrEntrada = new sam.cliente.swing.kernel.componentes.Label();
        txtBc02descrmovEntrada = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        lblMovEntrada = new sam.cliente.swing.kernel.componentes.Label();
        lblTipo = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb15 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb15Descr = new sam.cliente.swing.kernel.componentes.Label();
        txtNumero = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        lblNumero = new sam.cliente.swing.kernel.componentes.Label();
        lblData2 = new sam.cliente.swing.kernel.componentes.Label();
        txtEmissao = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        lblAa80naDestino = new sam.cliente.swing.kernel.componentes.Label();
        nvgAa80Destino = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        labelBc02ent3 = new sam.cliente.swing.kernel.componentes.Label();
        labelBc02localEntrada = new sam.cliente.swing.kernel.componentes.Label();
        nvgBc02localEntrada = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgBc02StatEntrada = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblBc02statEntrada = new sam.cliente.swing.kernel.componentes.Label();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        chkStatusCadastro = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkLocalCadastro = new sam.cliente.swing.kernel.componentes.CheckBox();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        txtNFCobertura = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        lblData = new sam.cliente.swing.kernel.componentes.Label();
        txtBc02Data = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        scrItens = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprItens = new sam.cliente.swing.kernel.componentes.spread.Spread();
        btnMostrarItens = new sam.cliente.swing.kernel.componentes.Button();
        btnZerarSaldos = new sam.cliente.swing.kernel.componentes.Button();
        btnOk = new sam.cliente.swing.kernel.componentes.Button();

        // A null layout means nothing is positioned automatically. Each child needs its own
        // setBounds call, and the size loops below derive preferred sizes from those bounds.
        getContentPane().setLayout(null);

        getContentPane().add(pnlMps);
        pnlMps.setBounds(10, 2, 128, 23);

        // A titled border with an empty title gives the item range a frame without a caption.
        pnlItem.setBorder(new javax.swing.border.TitledBorder(null, "", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlItem.setLayout(null);

        lblItemInicial.setText("Inicial");
        pnlItem.add(lblItemInicial);
        lblItemInicial.setBounds(10, 20, 27, 14);

        // Item codes are limited to 15 characters in both range fields, the same limit used for
        // the "Código" grid column.
        nvgAb50codigoInicial.setMaxLength(15);
        pnlItem.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(47, 14, 135, 20);

        lblItenFinal.setText("Final");
        pnlItem.add(lblItenFinal);
        lblItenFinal.setBounds(10, 45, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        pnlItem.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(47, 39, 135, 20);

        lblAb50naFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlItem.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(186, 39, 628, 20);

        lblAb50naInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlItem.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(186, 14, 628, 20);

        pnlItem.add(btlAb50);
        btlAb50.setBounds(830, 20, 40, 31);

        // The minimum and preferred size is the farthest right and bottom edge of any child, plus
        // the right and bottom insets. For example, btlAb50 ends at x = 830 + 40 = 870, past the
        // description labels at 186 + 628 = 814, so the width before insets is 870.
        java.awt.Dimension dimension1 = new java.awt.Dimension();
        
        for (int i = 0; i < pnlItem.getComponentCount(); i++) {
            java.awt.Rectangle r = pnlItem.getComponent(i).getBounds();            
            dimension1.width = Math.max(r.x+r.width,dimension1.width);            
            dimension1.height = Math.max(r.y+r.height,dimension1.height);            
        }        

        java.awt.Insets inset = pnlItem.getInsets();
        dimension1.width += inset.right;
        dimension1.height += inset.bottom;
        pnlItem.setMinimumSize(dimension1);
        pnlItem.setPreferredSize(dimension1);
        getContentPane().add(pnlItem);
        // The parent also uses a null layout, so these explicit bounds decide the panel's real
        // size on screen. The computed preferred size feeds pack() through the content pane loop
        // further down.
        pnlItem.setBounds(5, 15, 887, 66);

        pnlOrigemSaida.setBorder(new javax.swing.border.TitledBorder(null, "Origem (Saída)", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlOrigemSaida.setLayout(null);

        // Movement codes accept at most 2 characters, on both the exit and the entry side.
        nvgBc02codmovSaida.setMaxLength(2);
        pnlOrigemSaida.add(nvgBc02codmovSaida);
        nvgBc02codmovSaida.setBounds(81, 21, 47, 20);

        lblAb59descrSaida.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlOrigemSaida.add(lblAb59descrSaida);
        lblAb59descrSaida.setBounds(131, 21, 229, 20);

        txtBc02descrmovSaida.setMaxLength(30);
        pnlOrigemSaida.add(txtBc02descrmovSaida);
        txtBc02descrmovSaida.setBounds(131, 45, 229, 21);

        lblMovSaida.setText("Movimentação");
        pnlOrigemSaida.add(lblMovSaida);
        // Sized from its own preferred size rather than fixed numbers, so the label fits its text
        // "Movimentação".
        lblMovSaida.setBounds(new java.awt.Rectangle(new java.awt.Point(9, 27), lblMovSaida.getPreferredSize()));

        labelBc02ent2.setText("Entidade");
        pnlOrigemSaida.add(labelBc02ent2);
        labelBc02ent2.setBounds(9, 79, 44, 14);

        nvgAa80origem.setMaxLength(10);
        pnlOrigemSaida.add(nvgAa80origem);
        nvgAa80origem.setBounds(81, 73, 101, 20);

        lblAa80naOrigem.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlOrigemSaida.add(lblAa80naOrigem);
        lblAa80naOrigem.setBounds(185, 73, 174, 20);

        // Same bounds-plus-insets sizing as for pnlItem, applied to the origin panel.
        java.awt.Dimension dimension2 = new java.awt.Dimension();
        
        for (int i = 0; i < pnlOrigemSaida.getComponentCount(); i++) {
            java.awt.Rectangle r = pnlOrigemSaida.getComponent(i).getBounds();            
            dimension2.width = Math.max(r.x+r.width,dimension2.width);            
            dimension2.height = Math.max(r.y+r.height,dimension2.height);            
        }        

        java.awt.Insets inset2 = pnlOrigemSaida.getInsets();
        dimension2.width += inset2.right;
        dimension2.height += inset2.bottom;
        pnlOrigemSaida.setMinimumSize(dimension2);
        pnlOrigemSaida.setPreferredSize(dimension2);
        getContentPane().add(pnlOrigemSaida);
        pnlOrigemSaida.setBounds(4, 82, 369, 107);

        pnlDestinoEntrada.setBorder(new javax.swing.border.TitledBorder(null, "Destino (Entrada)", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlDestinoEntrada.setLayout(null);

        // Entry movement code field, mirroring the exit one at a slightly different position
        // inside its own panel.
        nvgBc02codmovEntrada.setMaxLength(2);
        pnlDestinoEntrada.add(nvgBc02codmovEntrada);
        nvgBc02codmovEntrada.setBounds(80, 17, 47, 20);

        lblAb59descrEntrada.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlDestinoEntrada.add(lblAb59descrEntrada);
        lblAb59descrEntrada.setBounds(130, 17, 229, 20);

        txtBc02descrmovEntrada.setMaxLength(30);
        pnlDestinoEntrada.add(txtBc02descrmovEntrada);
        txtBc02descrmovEntrada.setBounds(130, 40, 229, 21);

        lblMovEntrada.setText("Movimentação");
        pnlDestinoEntrada.add(lblMovEntrada);
        lblMovEntrada.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 23), lblMovEntrada.getPreferredSize()));

        lblTipo.setText("Tipo");
        pnlDestinoEntrada.add(lblTipo);
        lblTipo.setBounds(8, 95, 32, 14);

        nvgAb15.setMaxLength(5);
        pnlDestinoEntrada.add(nvgAb15);
        nvgAb15.setBounds(80, 89, 64, 20);

        lblAb15Descr.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlDestinoEntrada.add(lblAb15Descr);
        lblAb15Descr.setBounds(146, 89, 215, 20);

        // With setWorkLong(false) the field works on Integer values, which matches the
        // getValorInteger reads in the save thread. The maximum of 999999999 matches the "Número"
        // grid column.
        txtNumero.setWorkLong(false);
        txtNumero.setMaxValue(999999999L);
        pnlDestinoEntrada.add(txtNumero);
        txtNumero.setBounds(80, 112, 72, 21);

        lblNumero.setText("Número");
        pnlDestinoEntrada.add(lblNumero);
        lblNumero.setBounds(8, 119, 37, 14);

        lblData2.setText("Emissão");
        pnlDestinoEntrada.add(lblData2);
        lblData2.setBounds(207, 119, 49, 14);

        pnlDestinoEntrada.add(txtEmissao);
        txtEmissao.setBounds(259, 113, 100, 20);

        lblAa80naDestino.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlDestinoEntrada.add(lblAa80naDestino);
        lblAa80naDestino.setBounds(184, 65, 175, 20);

        nvgAa80Destino.setMaxLength(10);
        pnlDestinoEntrada.add(nvgAa80Destino);
        nvgAa80Destino.setBounds(80, 65, 101, 20);

        labelBc02ent3.setText("Entidade");
        pnlDestinoEntrada.add(labelBc02ent3);
        labelBc02ent3.setBounds(8, 71, 60, 14);

        labelBc02localEntrada.setText("Local");
        pnlDestinoEntrada.add(labelBc02localEntrada);
        // The typed status and local sit lower in the destination panel, at y 185 to 232. The two
        // checkboxes to their right choose whether the item's own registration overrides them.
        labelBc02localEntrada.setBounds(8, 220, 34, 12);

        nvgBc02localEntrada.setMaxLength(15);
        pnlDestinoEntrada.add(nvgBc02localEntrada);
        nvgBc02localEntrada.setBounds(52, 211, 136, 21);

        nvgBc02StatEntrada.setMaxLength(15);
        pnlDestinoEntrada.add(nvgBc02StatEntrada);
        nvgBc02StatEntrada.setBounds(52, 185, 136, 21);

        lblBc02statEntrada.setText("Status");
        pnlDestinoEntrada.add(lblBc02statEntrada);
        lblBc02statEntrada.setBounds(8, 192, 34, 14);

        label2.setText("Considerar valores informados");
        pnlDestinoEntrada.add(label2);
        label2.setBounds(8, 164, 146, 14);

        // HTML markup lets the label wrap onto two centered lines inside its 95 by 28 bounds.
        label1.setText("<html><center>Considerar valores<br>do cadastro do item</center></html>");
        pnlDestinoEntrada.add(label1);
        label1.setBounds(258, 159, 95, 28);

        pnlDestinoEntrada.add(chkStatusCadastro);
        chkStatusCadastro.setBounds(302, 188, 14, 17);

        pnlDestinoEntrada.add(chkLocalCadastro);
        chkLocalCadastro.setBounds(302, 214, 14, 17);

        label3.setText("N.Doc. Cobertura");
        pnlDestinoEntrada.add(label3);
        label3.setBounds(new java.awt.Rectangle(new java.awt.Point(160, 141), label3.getPreferredSize()));

        txtNFCobertura.setMaxLength(10);
        pnlDestinoEntrada.add(txtNFCobertura);
        // The height comes from the field's preferred height, and the width is fixed at 78.
        txtNFCobertura.setBounds(259, 137, 78, txtNFCobertura.getPreferredSize().height);

        // Same bounds-plus-insets sizing, applied to the destination panel, whose lowest child,
        // the local field, ends at 211 + 21 = 232.
        java.awt.Dimension dimension4 = new java.awt.Dimension();
        
        for (int i = 0; i < pnlDestinoEntrada.getComponentCount(); i++) {
            java.awt.Rectangle r = pnlDestinoEntrada.getComponent(i).getBounds();            
            dimension4.width = Math.max(r.x+r.width,dimension4.width);            
            dimension4.height = Math.max(r.y+r.height,dimension4.height);            
        }        

        java.awt.Insets inset4 = pnlDestinoEntrada.getInsets();
        dimension4.width += inset4.right;
        dimension4.height += inset4.bottom;
        pnlDestinoEntrada.setMinimumSize(dimension4);
        pnlDestinoEntrada.setPreferredSize(dimension4);
        getContentPane().add(pnlDestinoEntrada);
        pnlDestinoEntrada.setBounds(525, 82, 369, 238);

        lblData.setText("Data dos Lançamentos");
        getContentPane().add(lblData);
        lblData.setBounds(9, 210, 109, 14);

        getContentPane().add(txtBc02Data);
        txtBc02Data.setBounds(129, 205, 100, 20);

        // The grid is placed inside the scroll pane so that long result lists and the 19 columns
        // with auto-resize off can scroll.
        scrItens.setViewportView(sprItens);

        getContentPane().add(scrItens);
        scrItens.setBounds(5, 323, 888, 327);

        btnMostrarItens.setText("Mostrar Itens");
        btnMostrarItens.setMnemonic('M');
        // Each button listener only forwards to its handler method below. That keeps the work in
        // named methods.
        btnMostrarItens.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnMostrarItensActionPerformed(evt);
            }
        });

        getContentPane().add(btnMostrarItens);
        btnMostrarItens.setBounds(5, 655, 162, 30);

        btnZerarSaldos.setText("Zerar Saldos");
        btnZerarSaldos.setMnemonic('Z');
        btnZerarSaldos.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnZerarSaldosActionPerformed(evt);
            }
        });

        getContentPane().add(btnZerarSaldos);
        btnZerarSaldos.setBounds(368, 655, 162, 30);

        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });

        getContentPane().add(btnOk);
        btnOk.setBounds(731, 655, 162, 30);

        // Sizes the whole content pane from its children so that pack() gives the window exactly
        // enough room. It is then centered on its owner.
        java.awt.Dimension dimension0 = new java.awt.Dimension();
        
        for (int i = 0; i < getContentPane().getComponentCount(); i++) {
            java.awt.Rectangle r = getContentPane().getComponent(i).getBounds();            
            dimension0.width = Math.max(r.x+r.width,dimension0.width);            
            dimension0.height = Math.max(r.y+r.height,dimension0.height);            
        }        

        java.awt.Insets inset0 = getContentPane().getInsets();
        dimension0.width += inset0.right;
        dimension0.height += inset0.bottom;
        getContentPane().setMinimumSize(dimension0);
        getContentPane().setPreferredSize(dimension0);
        pack();
        
        setLocationRelativeTo(getOwner());
                
        // The DAOs are fetched after the layout is built and before any controller that the button
        // handlers use is set up.
        ab01Dao = RootDAO.factory.getAb01DAO();
        bc03Dao = RootDAO.factory.getBc03DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        
        // MPS
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        // Switching between material and product calls inicialFinal on the range controllers. The
        // listeners run only when clicked, so the controllers assigned further down already exist,
        // including for the doClick near the end of this method.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, 
                        controleAb50itemFinal);
            }
            
        });
        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, 
                        controleAb50itemFinal);
            }
            
        });
        
        // Item
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id ") {

            // The mps parameter is not used. The filter takes the MPS from the radio panel when
            // the lookup runs, and keeps only items whose ab50di is after the current moment or is
            // null. RootDAO.getWherePadrao appends the standard client/server condition.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer mps) {
                return ParametrosWhere.createWhere(
                        "ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) "+
                        RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                        new String[]{"mps", "data"}, 
                        new Object[]{pnlMps.getSelectedMPS(), new Date()});
            }
            
        };
        // The code field maps to ab50codigo and the label to aa50descr, which comes from the Aa50
        // join given in the constructor.
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50descr");
        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id ") {

            // Same filter as the initial control, so both ends of the range draw from the same
            // item set.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer mps) {
                return ParametrosWhere.createWhere(
                        "ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) "+
                        RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                        new String[]{"mps", "data"}, 
                        new Object[]{pnlMps.getSelectedMPS(), new Date()});
            }
            
        };
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50descr");
        // Links the two controllers as one range. The radio listeners call this again whenever the
        // MPS changes.
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
        btlAb50.configurarButtonList(this, "Itens", new String [] {"ab50codigo;Código","aa50na;NA",
                                                                        "aa50descr;Descrição"} ,
                controleAb50itemInicial, controleAb50itemFinal);
                
        // Origem
        controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {

            // Restricts the exit lookup to Ab59 rows with ab59mov = 1, plus the standard
            // client/server clause.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer param) {
                return ParametrosWhere.createWhere(
                        "ab59mov = 1 "+
                        RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
            }
            
        };
        // One controller fills three components: the code field, the read-only label and the
        // editable description field all come from the same Ab59 record.
        controleAb59codigoSaida.adicionaComponente(nvgBc02codmovSaida, "ab59codigo");
        controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");
        controleAb59codigoSaida.adicionaComponente(txtBc02descrmovSaida, "ab59descr");
        controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {

            // Restricts the entry lookup to Ab59 rows with ab59mov = 0. That is the only
            // difference from the exit controller.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer param) {
                return ParametrosWhere.createWhere(
                        "ab59mov = 0 "+
                        RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
            }
            
        };
        controleAb59codigoEntrada.adicionaComponente(nvgBc02codmovEntrada, "ab59codigo");
        controleAb59codigoEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");
        controleAb59codigoEntrada.adicionaComponente(txtBc02descrmovEntrada, "ab59descr");
                
        // Entidade
        controleAb80Origem = new ControleDeNavegacao(Ab80.class);
        // Origin and destination entity lookups have no extra filter. Each shows ab80codigo in its
        // field and aa80na in its label.
        controleAb80Origem.adicionaComponente(nvgAa80origem, "ab80codigo");
        controleAb80Origem.adicionaComponente(lblAa80naOrigem, "aa80na");
        controleAb80Destino = new ControleDeNavegacao(Ab80.class);
        controleAb80Destino.adicionaComponente(nvgAa80Destino, "ab80codigo");
        controleAb80Destino.adicionaComponente(lblAa80naDestino, "aa80na");
        
        // Tipo
        controleAb15 = new ControleDeNavegacao(Ab15.class);
        // Document type lookup for the destination. Its id fills both bc02tipoDoc and
        // bc02tipoDoc3Entrada for every saved row.
        controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
        controleAb15.adicionaComponente(lblAb15Descr, "ab15nome");
        
        // _spread
        sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        // Display columns come first, in the order the user sees them. Only "Qtde a Transf" and
        // the two navigation columns are editable.
        sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
        sprItens.adicionaColuna(new ColunaString().setNome("Tipo Doc").setEditavel(false).setLarguraTexto(8));
        sprItens.adicionaColuna(new ColunaString(15).setNome("Descr Tipo Doc").setEditavel(false).setLarguraTexto(15));
        // "Número" holds values from 0 to 999999999. The save thread turns a 0 here into a null
        // document number on the exit side.
        sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        // Quantities use 6 decimal places within 0 to 99999999.999999. "Qtde Estoque" is read-only
        // and is the upper bound checked against "Qtde a Transf" on Ok.
        sprItens.adicionaColuna(new ColunaDecimal(6, true,new sam.types.Decimal(0),new sam.types.Decimal(99999999.999999D)).setNome("Qtde Estoque").setEditavel(false).setLarguraTexto(15));
        // The one editable quantity. It is set to the stock quantity on load, set to zero by Zerar
        // Saldos, and rows at zero or below are left out of the transfer.
        sprItens.adicionaColuna(new ColunaDecimal(6, true,new sam.types.Decimal(0),new sam.types.Decimal(99999999.999999D)).setNome("Qtde a Transf").setLarguraTexto(15));        
        sprItens.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
        sprItens.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));        
        sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));        
        sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
        // Editable lookup cells for the destination status and local. The matching controllers are
        // attached to them by column name further down.
        sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status Destino").setLarguraTexto(15));
        sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local Destino").setLarguraTexto(15));        
        // Hidden columns carry the ids of the stock row (item, local, document type, status and
        // row id). The save thread reads them to fill the exit-side fields.
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03item").setVisivel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
        // Users cannot add rows by hand. Rows come only from Mostrar Itens.
        sprItens.setPermiteInclusao(false);
        sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Called after all columns are added. The navigation controllers that attach to grid
        // columns by name come after this call.
        sprItens.configuraSpread();
        
        // Local Entrada
        controleBc02localEntrada = new ControleDeNavegacao(Ab19.class) {

            // The local lookup accepts only Ab19 rows with ab19grupo = 10, the same filter as the
            // per-row Local Destino column.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer param) {
                return ParametrosWhere.createWhere(
                        "ab19grupo = 10 "+
                        RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
            }
            
        };
        controleBc02localEntrada.adicionaComponente(nvgBc02localEntrada, "ab19codigo");
        
        // Status Entrada
        controleBc02StatEntrada = new ControleDeNavegacao(Ab54.class);
        // Typed destination status applied to every loaded row unless the item-registration
        // checkbox is checked.
        controleBc02StatEntrada.adicionaComponente(nvgBc02StatEntrada, "ab54codigo");
        
        // Status Destino
        controleBc02StatDest = new ControleDeNavegacao(Ab54.class);
        // Binds the Ab54 lookup to the "Status Destino" column. The boolean argument is passed to
        // the framework as given.
        controleBc02StatDest.adicionaComponente(sprItens, "ab54codigo", "Status Destino", true);
        
        // Local Destino
        controleBc02localDestino = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer param) {
                return ParametrosWhere.createWhere(
                        "ab19grupo = 10 "+
                        RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
            }
            
        };
        // Binds the local lookup to the "Local Destino" column, so each row can get its own local.
        controleBc02localDestino.adicionaComponente(sprItens, "ab19codigo", "Local Destino", true);
        
        // Datas
        txtBc02Data.setValor(new Date());
        // Both the posting date and the emission date start as today. The dialog constructor
        // overwrites the emission date afterwards.
        txtEmissao.setValor(new Date());
       
        // Fica com o foco
        sam.types.Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if(acessoMat == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        sam.types.Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if(acessoProd == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }
        sam.types.Decimal acessoServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
        if(acessoServ == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
        }
        // The first access flag equal to 1 wins, in the order material, product, service. For
        // example, ACESSOMAT 0 and ACESSOPROD 1 click the product radio and give it the initial
        // focus. If none is 1, no radio is clicked and no initial focus is set.
        if(acessoMat.intValue() == 1) {
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if(acessoProd.intValue() == 1) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if(acessoServ.intValue() == 1) {
            pnlMps.getRdoServico().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }
                
        // Ordem do TAB
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), 
                nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, 
                nvgBc02codmovSaida, txtBc02descrmovSaida, nvgAa80origem, 
                txtBc02Data, nvgBc02codmovEntrada, txtBc02descrmovEntrada, 
                nvgAa80Destino, nvgAb15, txtNumero, txtEmissao, 
                txtNFCobertura, nvgBc02StatEntrada, nvgBc02localEntrada,
                chkStatusCadastro, chkLocalCadastro, btnMostrarItens, 
                btnZerarSaldos, btnOk);
        
    }//GEN-END:initComponents

    /**
     * Returns false, and so refuses the task, when a DATAATULCTOS date exists for SCE, meaning a
     * stock balance update is still pending. Any exception while checking is reported and also
     * returns false.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            // Takes a DAO from the factory here rather than relying on the field, so the check
            // does not depend on initComponents having run.
            ab01Dao = RootDAO.factory.getAb01DAO();
            Date dtAtulizacaoEstoque = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");            
            if (dtAtulizacaoEstoque != null) {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque."); 
                return false;
            }
            return true;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }
    
    /**
     * Reloads the grid from the stock control query, using the selected MPS, the item range from
     * btlAb50 and the origin entity id (null when none is chosen). Each result row i becomes grid
     * row i. The destination status and local for that row are decided at the same time.
     */
    private void btnMostrarItensActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnMostrarItensActionPerformed        
        try {
            // Clearing first keeps grid row indices equal to result indices. Otherwise addRow
            // would append after old rows while setValueAt writes to index i.
            sprItens.apagarSpread();
            ListResultSet lrs = bc03Dao.findControlesArmazenamentoBetweenItemANDEntidade(
                    pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), 
                    controleAb80Origem.getObjeto() == null ? null : controleAb80Origem.getObjeto().getValorId());
            // A null or empty result leaves the grid empty, and Ok will then refuse to run with
            // its "no items" message.
            if(lrs != null && lrs.size() > 0) {
                for (int i = 0; i < lrs.size(); i++) {
                    sprItens.addRow();
                    sprItens.setValueAt(lrs.getLong(i, "bc03item"), i, "bc03item");
                    // An ab50mps of 0 becomes "M" and any other value becomes "P". Ok compares
                    // these letters to check access and to pick the posting date.
                    String mps = lrs.getInteger(i, "ab50mps").equals(0) ? "M" : "P";
                    sprItens.setValueAt(mps, i, "MPS");
                    sprItens.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
                    sprItens.setValueAt(lrs.getString(i, "aa50descr"), i, "Descrição");
                    sprItens.setValueAt(lrs.getString(i, "ab50umu"), i, "Un Uso");
                    // The quantity to transfer starts equal to the stock quantity, so by default
                    // the whole balance of each row is moved.
                    sam.types.Decimal qtdEstoque = lrs.getDecimal(i, "bc03qtdatu");
                    sprItens.setValueAt(qtdEstoque, i, "Qtde Estoque");
                    sprItens.setValueAt(qtdEstoque, i, "Qtde a Transf");
                    sprItens.setValueAt(lrs.getString(i, "ab54codigo"), i, "Status");
                    sprItens.setValueAt(lrs.getString(i, "ab19codigo"), i, "Local");
                    sprItens.setValueAt(lrs.getLong(i, "bc03local"), i, "bc03local");
                    sprItens.setValueAt(lrs.getString(i, "bc03lote"), i, "Lote");
                    sprItens.setValueAt(lrs.getString(i, "bc03serie"), i, "Série");
                    sprItens.setValueAt(lrs.getString(i, "ab15codigo"), i, "Tipo Doc");
                    sprItens.setValueAt(lrs.getString(i, "ab15nome"), i, "Descr Tipo Doc");
                    sprItens.setValueAt(lrs.getLong(i, "bc032tipo"), i, "bc032tipo");
                    sprItens.setValueAt(lrs.getInteger(i, "bc03num"), i, "Número");
                    sprItens.setValueAt(lrs.getLong(i, "bc03stat"), i, "bc03stat");
                    // The destination status is chosen next, in the same three steps as the local
                    // below: the item record if chkStatusCadastro is checked, else the typed
                    // status, else the row's current bc03stat.
                    sprItens.setValueAt(lrs.getLong(i, "bc03id"), i, "id");                    
                    
                    // Quando o usuário escolhe para que o sistema considere o status e
                    // local do cadastro do item, ...
                    if(chkStatusCadastro.isSelected())
                        controleBc02StatDest.setObjetoIdSpread(lrs.getLong(i, "ab50stat"), i);                     
                    else {
                        // Quando informar um status de entrada, ...
                        if(controleBc02StatEntrada.getObjeto() != null)
                            controleBc02StatDest.setObjetoIdSpread(
                                    controleBc02StatEntrada.getObjeto() == null ? null :
                                        controleBc02StatEntrada.getObjeto().getValorId(), 
                                        i);
                        // Quando estiver em branco, utiliza o status atual do item no grid.
                        else
                            controleBc02StatDest.setObjetoIdSpread(lrs.getLong(i, "bc03stat"), i);
                    }
                    // Destination local per row. With the checkbox checked it is ab50local from
                    // the item. Otherwise a typed local wins, and if that field is blank the row
                    // keeps its current bc03local, so the local does not change.
                    if(chkLocalCadastro.isSelected())
                        controleBc02localDestino.setObjetoIdSpread(lrs.getLong(i, "ab50local"), i);                   
                    else {
                        // Quando informar um local de entrada, ...
                        if(controleBc02localEntrada.getObjeto() != null)
                            controleBc02localDestino.setObjetoIdSpread(
                                    controleBc02localEntrada.getObjeto() == null ? null :
                                        controleBc02localEntrada.getObjeto().getValorId(), 
                                        i);
                        // Quando estiver em branco, utiliza o local atual do item no grid.
                        else
                            controleBc02localDestino.setObjetoIdSpread(lrs.getLong(i, "bc03local"), i);
                    }
                }
            }
        } catch (Exception e) {  
            // Any failure is reported, and rows added before it stay in the grid.
            TelaErro.trataErro(e, "Erro ao mostrar itens");
        }
    }//GEN-LAST:event_btnMostrarItensActionPerformed
    
    /**
     * Sets "Qtde a Transf" to zero on every row. Since only rows with a positive quantity are
     * saved, the user can then type quantities only for the rows to move.
     */
    private void btnZerarSaldosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnZerarSaldosActionPerformed
        try {
            if(sprItens.getRowCount() <= 0)
                return ;
            for (int i = 0; i < sprItens.getRowCount(); i++)
                sprItens.setValueAt(new sam.types.Decimal(0), i, "Qtde a Transf");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao zerar saldos");            
        }
    }//GEN-LAST:event_btnZerarSaldosActionPerformed
    
    /**
     * Checks run in a fixed order, and each failure shows a message, moves focus and returns: grid
     * not empty, both movement codes set, each row within stock and allowed for the user, posting
     * date present. The launch dates are then confirmed, the user is asked, and the transfer runs
     * on a worker thread.
     */
    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnOkActionPerformed
        try {
            // Validações ...
            if(sprItens.getRowCount() <= 0) {
                // Focus goes to the item range because the grid is empty and must be loaded first.
                Mensagem.exibirMensagem("Não há itens a serem transferidos.", 
                        TipoMensagem.INFORMATION);
                nvgAb50codigoInicial.requestFocus();
                return ;
            }
            // The exit movement code is required, and its Ab59 object is kept for every saved row.
            if(controleAb59codigoSaida.getObjeto() == null) {
                Mensagem.exibirMensagem(
                  "Necessário informar um código de movimentação - Origem(Saída).", 
                  TipoMensagem.INFORMATION);
                nvgBc02codmovSaida.requestFocus();
                return ;
            }
            Ab59 ab59Origem = (Ab59)controleAb59codigoSaida.getObjeto();
            // The entry movement code is required too, and it supplies bc02CodMovEntrada for every
            // row.
            if(controleAb59codigoEntrada.getObjeto() == null) {
                Mensagem.exibirMensagem(
                  "Necessário informar um código de movimentação - Destino(Entrada).", 
                  TipoMensagem.INFORMATION);
                nvgBc02codmovEntrada.requestFocus();
                return ;
            }
            Ab59 ab59Destino = (Ab59)controleAb59codigoEntrada.getObjeto();
            // A row fails when its stock is less than the quantity to transfer. For example, stock
            // 10 with a transfer of 12 gives compareTo < 0 and stops, while 10 with 10 passes. The
            // cell is opened for editing.
            for (int i = 0; i < sprItens.getRowCount(); i++) {
                if(sprItens.getValorDecimal(i, "Qtde Estoque").compareTo(
                   sprItens.getValorDecimal(i, "Qtde a Transf")) < 0) {
                    Mensagem.exibirMensagem(
                      "A quantidade a transferir não pode ser maior que a quantidade em estoque.", 
                      TipoMensagem.INFORMATION);
                    sprItens.requestFocus();
                    sprItens.editarCelula(i, "Qtde a Transf");
                    return ;
                }
                // Verifica o acesso para o item corrente, ...
                String mps = sprItens.getValorString(i, "MPS");
                // Access is checked again per row: a user parameter equal to 0 blocks rows of that
                // kind, and any other value allows them. Rows whose MPS is neither "M" nor "P" are
                // not checked.
                if(mps.equals("M")) {
                    if(getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").
                       compareTo(0.0) == 0) {
                        Mensagem.exibirMensagem(
                          "O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.", 
                          TipoMensagem.INFORMATION);
                        sprItens.editarCelula(i, "Código");
                        sprItens.requestFocus();
                        return ;
                    }
                } else if(mps.equals("P")) {
                    if(getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").
                            compareTo(0.0) == 0) {
                        Mensagem.exibirMensagem(
                          "O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.", 
                          TipoMensagem.INFORMATION);
                        sprItens.editarCelula(i, "Código");
                        sprItens.requestFocus();
                        return ;
                    }
                }
            }
            // The posting date is checked last, after all row checks have passed.
            if(txtBc02Data.getValorDate() == null) {
                Mensagem.exibirMensagem(
                  "Necessário informar a data para os lançamentos.", 
                  TipoMensagem.INFORMATION);
                txtBc02Data.requestFocus();
                return ;
            }
            // Fim das Validações.
            
            Date[] dtLancamentos = ProcessoMultitec.factory.getBc02BO().
              confirmarDataLancamento(txtBc02Data.getValorDate());
            
            // Only an explicit No answer returns here. The confirmed dates in dtLancamentos are
            // used inside the thread below.
            if(Mensagem.exibirMensagem("Confirma a execução do processo?", 
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;
            
            // The work runs in execucao. iniciaExecucao returns true only when the thread reports
            // success, and only then does the screen show success and close.
            MultitecSwingThread mst = new MultitecSwingThread(
                    "Aguarde... Transferindo itens", true) {
                
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCE0202BO sce0202BO = ProcessoMultitec.factory.getSCE0202BO();
                    // Gives the business object the thread's control handle, which it receives
                    // before any work starts.
                    sce0202BO.setControleThread(getControleThread());
                    
                    // CAMPODOCQTDE must exist for CAS, or the thread stops with a
                    // ValidacaoException before anything is built.
                    if(ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS") == null) {
                        throw new ValidacaoException("Parâmetro CAMPODOCQTDE não encontrado.");
                    }
                    
                    // The column list fixes the names that every setValueAt below must use. A
                    // misspelled name here or there breaks the mapping.
                    MultiMap bc02Data = new MultiMap("dataLancamento, " + 
                        "bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, " + 
                        "bc02ecfserie, bc02cc, bc02un, bc02tipoped, bc02numped, " + 
                        "bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, " + 
                        "bc02serieSaida, bc02tipoDoc3Saida, bc02numDoc3Saida, bc02ent3Saida, " + 
                        "bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, " + 
                        "bc02loteEntrada, bc02serieEntrada, bc02tipoDoc3Entrada, " + 
                        "bc02numDoc3Entrada, bc02ent3Entrada, quantidade, bc02nfcobertura");
                    // i walks the grid and row walks the MultiMap, and row advances only for rows
                    // that are kept. For example, grid quantities 5, 0 and 3 give MultiMap rows 0
                    // and 1 from grid rows 0 and 2.
                    for (int i = 0, row = 0; i < sprItens.getRowCount(); i++) {
                        if(sprItens.getValorDecimal(i, "Qtde a Transf").compareTo(0.0) > 0) {
                            bc02Data.addRow();
                            
                            // Loads the full item from the hidden bc03item id, so the business
                            // object gets an Ab50 and not just an id.
                            Ab50 ab50 = ab50Dao.get(sprItens.getValorLong(i, "bc03item")); 
                            // Material rows take the first confirmed date and all other rows the
                            // second, so the array from confirmarDataLancamento must hold at least
                            // two entries.
                            bc02Data.setValueAt(sprItens.getValorString(i, "MPS").equals("M") ? 
                                    dtLancamentos[0] : dtLancamentos[1], row, "dataLancamento");
                            bc02Data.setValueAt(ab50, row, "bc02Item");
                            bc02Data.setValueAt(txtEmissao.getValorDate(), row, "dataEmissao");
                            // The document type, number and entity for the movement come from the
                            // destination panel and are the same for every row.
                            bc02Data.setValueAt(controleAb15.getObjeto() != null ? 
                              controleAb15.getObjeto().getValorId() : null, row, 
                              "bc02tipoDoc");
                              bc02Data.setValueAt(txtNumero.getValorInteger(), row, 
                              "bc02numDoc");                            
                            bc02Data.setValueAt(controleAb80Destino.getObjeto() != null ? 
                              controleAb80Destino.getObjeto().getValorId() : null, row, 
                              "bc02ent");
                            // Fixed values: ECF series "0", no cost center, unit or order type,
                            // and order number 0.
                            bc02Data.setValueAt("0", row, "bc02ecfserie");
                            bc02Data.setValueAt(null, row, "bc02cc");
                            bc02Data.setValueAt(null, row, "bc02un");
                            bc02Data.setValueAt(null, row, "bc02tipoped");
                            bc02Data.setValueAt(new Integer(0), row, "bc02numped");

                            // Campos da Saída
                            bc02Data.setValueAt(ab59Origem.getAb59id(), row, 
                              "bc02CodMovSaida");
                            // The exit side takes its status, local, lot, series and document type
                            // from the hidden and visible columns of the stock row being moved.
                            bc02Data.setValueAt(sprItens.getValorLong(i, 
                              "bc03stat"), row, "bc02statSaida");
                            bc02Data.setValueAt(sprItens.getValorLong(i, 
                              "bc03local"), row, "bc02LocalSaida");
                            bc02Data.setValueAt(sprItens.getValorString(i, 
                              "Lote"), row, "bc02loteSaida");
                            bc02Data.setValueAt(sprItens.getValorString(i, 
                              "Série"), row, "bc02serieSaida");
                            bc02Data.setValueAt(sprItens.getValorLong(i, 
                              "bc032tipo"), row, "bc02tipoDoc3Saida");
                            // A document number of 0 in the grid is stored as null for the exit
                            // side. Any other number is copied as is.
                            bc02Data.setValueAt(sprItens.getValorInteger(i, 
                              "Número").equals(0) ? null : 
                                sprItens.getValorInteger(i, "Número"), row,
                              "bc02numDoc3Saida");
                            // The exit entity is the chosen origin entity, or null when the stock
                            // was loaded without one.
                            bc02Data.setValueAt(controleAb80Origem.getObjeto() != null ? 
                              controleAb80Origem.getObjeto().getValorId() : null, row, 
                              "bc02ent3Saida");
                            
                            // Campos da Entrada
                            bc02Data.setValueAt(ab59Destino.getAb59id(), row, 
                              "bc02CodMovEntrada");                            
                            // The entry status comes from this row's Status Destino cell, as
                            // resolved on load or changed by the user. It is null if the cell has
                            // no object.
                            bc02Data.setValueAt(
                              controleBc02StatDest.getObjetoInSpread(i) == null ? null :
                              controleBc02StatDest.getObjetoInSpread(i).getValorId(), row, 
                              "bc02statEntrada");
                            // The entry local is read the same way from the row's Local Destino
                            // cell.
                            bc02Data.setValueAt(
                              controleBc02localDestino.getObjetoInSpread(i) == null ? null :
                              controleBc02localDestino.getObjetoInSpread(i).getValorId(), row, 
                              "bc02LocalEntrada");
                            // Lot and series stay the same across the transfer: the entry side
                            // copies the exit side's values.
                            bc02Data.setValueAt(sprItens.getValorString(i, 
                              "Lote"), row, "bc02loteEntrada");
                            bc02Data.setValueAt(sprItens.getValorString(i, 
                              "Série"), row, "bc02serieEntrada");
                            // The entry-side document fields repeat the header type, number and
                            // destination entity given above.
                            bc02Data.setValueAt(controleAb15.getObjeto() != null ? 
                              controleAb15.getObjeto().getValorId() : null, 
                              row, "bc02tipoDoc3Entrada");
                            bc02Data.setValueAt(txtNumero.getValorInteger(), row, 
                              "bc02numDoc3Entrada");
                            bc02Data.setValueAt(controleAb80Destino.getObjeto() != null ? 
                              controleAb80Destino.getObjeto().getValorId() : null, row, 
                              "bc02ent3Entrada");
                            
                            // The cover document number is copied as typed, and the quantity
                            // written just below is the row's "Qtde a Transf".
                            bc02Data.setValueAt(txtNFCobertura.getValorString(), row, 
                              "bc02nfcobertura");
                            
                            // Qtde
                            bc02Data.setValueAt(sprItens.getValorDecimal(i,"Qtde a Transf"), row, "quantidade");
                                                     
                            // Advances only after a row is filled, which keeps the MultiMap dense
                            // while grid rows with no quantity are skipped.
                            row++;
                        }
                    }
                    // Passes all rows, the confirmed dates, and whether an origin entity was
                    // chosen. Returning true signals success to iniciaExecucao.
                    sce0202BO.transferirItens(bc02Data, dtLancamentos,controleAb80Origem.getObjeto()!=null, null);
                    return true;
                }                
            };
            
            // On success the user is told and the screen is disposed. Otherwise it stays open with
            // its data.
            if (mst.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                dispose();
            }
            
        } catch (ValidacaoException e) {
            // Validation failures raised in this method's try block are shown as warnings rather
            // than error screens.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            // Any other exception goes to the standard error screen, and the form keeps its
            // values.
            TelaErro.trataErro(e, "Erro ao executar transferência");
        }
    }//GEN-LAST:event_btnOkActionPerformed
    
    
    /**
     * Each getter returns the component instance created in initComponents. They give outside code
     * access to the same objects the handlers use.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb50() {
        return btlAb50;
    }
    
    public sam.cliente.swing.kernel.componentes.Button getBtnMostrarItens() {
        return btnMostrarItens;
    }
    
    public sam.cliente.swing.kernel.componentes.Button getBtnOk() {
        return btnOk;
    }
    
    public sam.cliente.swing.kernel.componentes.Button getBtnZerarSaldos() {
        return btnZerarSaldos;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLabelBc02ent2() {
        return labelBc02ent2;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLabelBc02ent3() {
        return labelBc02ent3;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAa80naDestino() {
        return lblAa80naDestino;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAa80naOrigem() {
        return lblAa80naOrigem;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAb15Descr() {
        return lblAb15Descr;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAb59descrEntrada() {
        return lblAb59descrEntrada;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblAb59descrSaida() {
        return lblAb59descrSaida;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblData() {
        return lblData;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblData2() {
        return lblData2;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblItemInicial() {
        return lblItemInicial;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblItenFinal() {
        return lblItenFinal;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblMovEntrada() {
        return lblMovEntrada;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblMovSaida() {
        return lblMovSaida;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblNumero() {
        return lblNumero;
    }
    
    public sam.cliente.swing.kernel.componentes.Label getLblTipo() {
        return lblTipo;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80Destino() {
        return nvgAa80Destino;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80origem() {
        return nvgAa80origem;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15() {
        return nvgAb15;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgBc02codmovEntrada() {
        return nvgBc02codmovEntrada;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgBc02codmovSaida() {
        return nvgBc02codmovSaida;
    }
    
    public sam.cliente.swing.kernel.componentes.Panel getPnlDestinoEntrada() {
        return pnlDestinoEntrada;
    }
    
    public sam.cliente.swing.kernel.componentes.Panel getPnlItem() {
        return pnlItem;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS getPnlMps() {
        return pnlMps;
    }
    
    public sam.cliente.swing.kernel.componentes.Panel getPnlOrigemSaida() {
        return pnlOrigemSaida;
    }
    
    public sam.cliente.swing.kernel.componentes.ScrollPane getScrItens() {
        return scrItens;
    }
    
    /**
     * The grid returned here is the one the handlers fill and read by column name, so outside code
     * that changes it affects what Ok saves.
     */
    public sam.cliente.swing.kernel.componentes.spread.Spread getSprItens() {
        return sprItens;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtBc02Data() {
        return txtBc02Data;
    }
    
    public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtBc02descrmovEntrada() {
        return txtBc02descrmovEntrada;
    }
    
    public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtBc02descrmovSaida() {
        return txtBc02descrmovSaida;
    }
    
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtEmissao() {
        return txtEmissao;
    }
    
    public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtNumero() {
        return txtNumero;
    }    
    
}
