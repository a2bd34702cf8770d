package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.util.Date;
import javax.swing.JSeparator;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.scf.Da12;

public class SCF0201 extends TelaCadastro{

    private TextFieldString txtNominalA;
    private TextFieldInteger txtNumAgrup;
    private Label labelDa201ctac3;
    private TextFieldNavegacao nvgDa10Agrup;
    private Button btnAgrupMostrar;
    private Button btnAgrupGravar;
    private ScrollPane scrollPane9;
    private Spread sprAgrupamento;
    private Label label4;
    private TextFieldDecimal txtAgrupTotal;
    private Spread sprExclusao;
    private Spread sprAltCtas;
    private TextFieldNavegacao nvgDa10Alt;
    private Panel panel1;
    private TextFieldNavegacao nvgAb15Transf;
    private Label labelDa11tipo2;
    private Label lblAb15nome2;
    private Label label7;
    private TextFieldData txtDa2012dtemisTransf;
    private Label label8;
    private TextFieldData txtDa2012dtvctoTransf;
    private Label label9;
    private TextFieldInteger txtDa2012numTransf;
    private TextFieldString txtDa2012cmTransf;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label13;
    private Label label14;
    private TextFieldString txtDa2012numbcoTransf;
    private TextFieldString txtDa2012agebcoTransf;
    private TextFieldString txtDa2012ctabcoTransf;
    private TextFieldString txtDa2012clibcoTransf;
    private Button btnTransfGravar;
    private TextFieldDecimal txtDa201valorqTransf;
    private Label lblDa201valorq2;
    private TextFieldInteger txtDa201ciTransf;
    private Label lblDa10nomeC;
    private TextFieldNavegacao nvgDa10TransfC;
    private Label labelDa201ctac4;
    private TextFieldNavegacao nvgAb49TransfC;
    private Label lblDa201lct2;
    private TextFieldNavegacao nvgAb49TransfD;
    private Label labelDa201ctac5;
    private TextFieldNavegacao nvgDa10TransfD;
    private Label lblDa10nomeD;
    private TextFieldData txtDataTransf;
    private TextFieldNavegacao nvgAa80naTes;
    private Label labelDa201ctac6;
    private TextFieldNavegacao nvgDa10Tes;
    private Label lblDa10nomeTes;
    private Label label19;
    private Panel pnlDiferenca;
    private RadioButton rdoDescontoTes;
    private RadioButton rdoQuitarTes;
    private RadioButton rdoEncargoTes;
    private JSeparator separator1;
    private TextFieldNavegacao nvgAb15Tes;
    private Label lblAb15nomeTes;
    private Panel panel11;
    private ScrollPane scrollPane12;
    private Spread sprTesLctos;
    private Button btnTesMostrar;
    private Button btnTesGravar;
    private Label label21;
    private TextFieldDecimal txtTesTotalLctos;
    private TextFieldDecimal txtTesDiferenca;
    private TextFieldDecimal txtTesTotalCheques;
    private Label label22;
    private Label label23;
    private Panel panel12;
    private ScrollPane scrollPane13;
    private Spread sprTesCheques;
    private Panel panel14;
    private RadioButton rdoRecTes;
    private RadioButton rdoPagarTes;
    private TextFieldInteger txtMediaDiasCheques;
    private Spread sprLctosSaldos;
    private Spread sprResumoSdos;
    private Spread sprDa2012s;
    private ControleDeNavegacao controleDa10AltSpr;
    private ControleDeNavegacao controleDa10Agrup;
    private ControleDeNavegacao controleAb15Transf;
    private ControleDeNavegacao controleDa10TransfD;
    private ControleDeNavegacao controleAb49TransfD;
    private ControleDeNavegacao controleDa10TransfC;
    private ControleDeNavegacao controleAb49TransfC;
    private ControleDeNavegacao controleDa10Tes;
    private ControleDeNavegacao controleAb80Tes;
    private ControleDeNavegacao controleAb15TesQuita;
    private Da12 chequeTransf = null;

    private void somaTotalCheques(Decimal valor, int row){
        try {
            Decimal totalCheques = row == -1 ? new Decimal(0) : valor;
            for(int i = 0; i < sprTesCheques.getRowCount(); i++) {
                if(i == row) continue;
                totalCheques = totalCheques.sum(sprTesCheques.getValorDecimal(i, "Valor"));
            }
            Decimal totalSomaDataValor = new Decimal(0);
            for(int i = 0; i < sprTesCheques.getRowCount(); i++){
                Long diferenca = MetodosDiversos.dateDif(sprTesCheques.getValorDate(i, "Vencimento"),new Date(), MetodosDiversos.TipoData.DIAS);
                totalSomaDataValor = totalSomaDataValor.sum(sprTesCheques.getValorDecimal(i, "Valor").multiply(diferenca.longValue()));
            }
            txtTesTotalCheques.setValor(totalCheques);
            if(!totalCheques.equals(0.0))
                txtMediaDiasCheques.setValor(totalSomaDataValor.divide(totalCheques, Scale.ROUND_6).intValue());
            else
                txtMediaDiasCheques.setValor(new Decimal(0));
            Decimal diferenca = totalCheques.subtract(txtTesTotalLctos.getValorDecimal());
            txtTesDiferenca.setValor(diferenca);
            if(diferenca.compareTo(0.0) < 0){
                rdoDescontoTes.setHabilitado(true);
                rdoQuitarTes.setHabilitado(true);
                nvgAb15Tes.setHabilitado(true);
                rdoEncargoTes.setHabilitado(false);
            } else if(diferenca.compareTo(0.0) > 0){
                rdoDescontoTes.setHabilitado(false);
                rdoQuitarTes.setHabilitado(false);
                nvgAb15Tes.setHabilitado(false);
                controleAb15TesQuita.setObjetoIdTextFieldNavegacao(null);
                rdoEncargoTes.setHabilitado(true);
            } else
                pnlDiferenca.setHabilitado(false);
        } catch (Exception e) {
            throw new MultitecRuntimeException( "Erro ao somar os valores dos cheques." , e);
        }

    }

    private boolean validaTransferenciaContasPorValor(){
        if (controleAb49TransfD.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar o código de lançamento para entrada.", TipoMensagem.INFORMATION);
            nvgAb49TransfD.requestFocus();
            return false;
        } if (controleDa10TransfD.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
            nvgDa10TransfD.requestFocus();
            return false;
        }
        if (controleAb49TransfC.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar o código de lançamento para saída.", TipoMensagem.INFORMATION);
            nvgAb49TransfC.requestFocus();
            return false;
        } if (controleDa10TransfC.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar a conta corrente para saída.", TipoMensagem.INFORMATION);
            nvgDa10TransfC.requestFocus();
            return false;
        }
        if (controleDa10TransfD.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar a conta corrente para entrada.", TipoMensagem.INFORMATION);
            nvgDa10TransfD.requestFocus();
            return false;
        }
        if (controleDa10TransfC.getObjeto().equals(controleDa10TransfD.getObjeto())){
            Mensagem.exibirMensagem("As contas correntes não podem ser iguais.", TipoMensagem.INFORMATION);
            nvgDa10TransfC.requestFocus();
            return false;
        }
        if (txtDa201valorqTransf.getValorDecimal().compareTo(0.0) <= 0){
            Mensagem.exibirMensagem("O valor deve ser maior que zero.", TipoMensagem.INFORMATION);
            txtDa201valorqTransf.requestFocus();
            return false;
        }
        if (controleAb15Transf.getObjeto() == null){
            Mensagem.exibirMensagem("Necessário informar o tipo do documento.", TipoMensagem.INFORMATION);
            nvgAb15Transf.requestFocus();
            return false;
        }
        if (txtDataTransf.getValorDate() == null){
            Mensagem.exibirMensagem("Necessário informar a data da transferência.", TipoMensagem.INFORMATION);
            txtDataTransf.requestFocus();
            return false;
        }
        return true;
    }

	private void limparOperacoesAuxiliares(){
		controleDa10Agrup.setObjetoIdTextFieldNavegacao(null);
		txtNumAgrup.setValor(0);
		txtNominalA.setValor(null);
		sprAgrupamento.apagarSpread();
		sprExclusao.apagarSpread();
		controleDa10AltSpr.setObjetoIdTextFieldNavegacao(null);
		sprAltCtas.apagarSpread();
		controleDa10TransfC.setObjetoIdTextFieldNavegacao(null);
		controleAb49TransfC.setObjetoIdTextFieldNavegacao(null);
		controleAb49TransfD.setObjetoIdTextFieldNavegacao(null);
		controleDa10TransfD.setObjetoIdTextFieldNavegacao(null);
		txtDa201ciTransf.setValor(0);
		txtDa201valorqTransf.setValor(new Decimal(0));
		controleAb15Transf.setObjetoIdTextFieldNavegacao(null);
		txtDa2012dtvctoTransf.setValor(null);
		txtDa2012dtemisTransf.setValor(null);
		txtDa2012cmTransf.setValor(null);
		txtDa2012numTransf.setValor(null);
		txtDa2012numbcoTransf.setValor(null);
		txtDa2012agebcoTransf.setValor(null);
		txtDa2012ctabcoTransf.setValor(null);
		txtDa2012clibcoTransf.setValor(null);
		sprLctosSaldos.apagarSpread();
		sprResumoSdos.apagarSpread();
		controleDa10Tes.setObjetoIdTextFieldNavegacao(null);
		controleAb80Tes.setObjetoIdTextFieldNavegacao(null);
        sprTesLctos.apagarSpread();
        sprTesCheques.apagarSpread();
    }

    private void btnChequeTransfActionPerformed(java.awt.event.ActionEvent e) {
        SCF0105A1 selecao = new SCF0105A1(this);
        selecao.setVisible(true);
        if (selecao.isNaoSelecionouCh())
            return;
        Da12 cheque =  selecao.getCheque();
        chequeTransf = cheque;
        if(cheque != null){
            txtDa2012dtemisTransf.setValor(cheque.getDa12dtemis());
            txtDa2012dtvctoTransf.setValor(cheque.getDa12dtvcto());
            txtDa2012cmTransf.setValor(cheque.getDa12cm());
            txtDa2012numTransf.setValor(cheque.getDa12num());
            txtDa2012numbcoTransf.setValor(cheque.getDa12banco());
            txtDa2012agebcoTransf.setValor(cheque.getDa12agencia());
            txtDa2012ctabcoTransf.setValor(cheque.getDa12conta());
            txtDa2012clibcoTransf.setValor(cheque.getDa12correntista());
            txtDa201valorqTransf.setValor(cheque.getDa12valor());
        } else {
            txtDa2012dtemisTransf.setValor(null);
            txtDa2012dtvctoTransf.setValor(null);
            txtDa2012cmTransf.setValor(null);
            txtDa2012numTransf.setValor(0);
            txtDa2012numbcoTransf.setValor(null);
            txtDa2012agebcoTransf.setValor(null);
            txtDa2012ctabcoTransf.setValor(null);
            txtDa2012clibcoTransf.setValor(null);
        }
        boolean bt = cheque == null;
        txtDa2012dtemisTransf.setHabilitado(bt);
        txtDa2012dtvctoTransf.setHabilitado(bt);
        txtDa2012cmTransf.setHabilitado(bt);
        txtDa2012numTransf.setHabilitado(bt);
        txtDa2012numbcoTransf.setHabilitado(bt);
        txtDa2012agebcoTransf.setHabilitado(bt);
        txtDa2012ctabcoTransf.setHabilitado(bt);
        txtDa2012clibcoTransf.setHabilitado(bt);
    }

    private void do_botaoChequeTesCh_ActionPerformed(ActionEvent e) {
        selecionarCheque(sprTesCheques);
    }

    private void do_botaoCheque_ActionPerformed(ActionEvent e) {
        selecionarCheque(sprDa2012s);
    }

    private void selecionarCheque(Spread spread) {
        try {
            int row = spread.getSelectedRow();
            if (row < 0)
                return;
            SCF0105A1 selecao = new SCF0105A1(this);
            selecao.setVisible(true);
            if (selecao.isNaoSelecionouCh())
                return;
            Da12 cheque = selecao.getCheque();
            spread.setValueAt(cheque, row, "Da12");
            if(cheque != null){
                spread.setValueAt(cheque.getDa12num(), row, "Número");
                spread.setValueAt(cheque.getDa12dtemis(), row, "Emissão");
                spread.setValueAt(cheque.getDa12dtvcto(), row, "Vencimento");
                spread.setValueAt(cheque.getDa12valor(), row, "Valor");
                spread.setValueAt(cheque.getDa12cm(), row, "Código Magnético");
                spread.setValueAt(cheque.getDa12banco(), row, "Banco");
                spread.setValueAt(cheque.getDa12agencia(), row, "Agência");
                spread.setValueAt(cheque.getDa12conta(), row, "Conta");
                spread.setValueAt(cheque.getDa12correntista(), row, "Cliente do Banco");
            } else {
                spread.setValueAt(Integer.valueOf(0), row, "Número");
                spread.setValueAt(null, row, "Emissão");
                spread.setValueAt(null, row, "Vencimento");
                spread.setValueAt(new Decimal(0), row, "Valor");
                spread.setValueAt(null, row, "Código Magnético");
                spread.setValueAt(null, row, "Banco");
                spread.setValueAt(null, row, "Agência");
                spread.setValueAt(null, row, "Conta");
                spread.setValueAt(null, row, "Cliente do Banco");
            }
            configurarDadosCheque(spread, row);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir tela de seleção de cheques.");
        }
    }

    // Os dados do cheque só são editáveis quando nenhum cheque cadastrado foi vinculado à linha
    private void configurarDadosCheque(Spread spread, int row) {
        Da12 cheque = (Da12) spread.getValueAt(row, "Da12");
        spread.setCellEnabled(cheque == null, row, "Número");
        spread.setCellEnabled(cheque == null, row, "Emissão");
        spread.setCellEnabled(cheque == null, row, "Vencimento");
        spread.setCellEnabled(cheque == null, row, "Código Magnético");
        spread.setCellEnabled(cheque == null, row, "Banco");
        spread.setCellEnabled(cheque == null, row, "Agência");
        spread.setCellEnabled(cheque == null, row, "Conta");
        spread.setCellEnabled(cheque == null, row, "Cliente do Banco");
    }

	/**
     * Gets the btn agrup gravar.
     *
     * @return the btn agrup gravar
     */
    public Button getBtnAgrupGravar() {
		return btnAgrupGravar;
	}

	/**
     * Gets the btn agrup mostrar.
     *
     * @return the btn agrup mostrar
     */
    public Button getBtnAgrupMostrar() {
		return btnAgrupMostrar;
	}

	/**
     * Gets the btn transf gravar.
     *
     * @return the btn transf gravar
     */
    public Button getBtnTransfGravar() {
		return btnTransfGravar;
	}

	/**
     * Gets the label10.
     *
     * @return the label10
     */
    public Label getLabel10() {
		return label10;
	}

	/**
     * Gets the label11.
     *
     * @return the label11
     */
    public Label getLabel11() {
		return label11;
	}

	/**
     * Gets the label12.
     *
     * @return the label12
     */
    public Label getLabel12() {
		return label12;
	}

	/**
     * Gets the label13.
     *
     * @return the label13
     */
    public Label getLabel13() {
		return label13;
	}

	/**
     * Gets the label14.
     *
     * @return the label14
     */
    public Label getLabel14() {
		return label14;
	}

	/**
     * Gets the label4.
     *
     * @return the label4
     */
    public Label getLabel4() {
		return label4;
	}

	/**
     * Gets the label7.
     *
     * @return the label7
     */
    public Label getLabel7() {
		return label7;
	}

	/**
     * Gets the label8.
     *
     * @return the label8
     */
    public Label getLabel8() {
		return label8;
	}

	/**
     * Gets the label9.
     *
     * @return the label9
     */
    public Label getLabel9() {
		return label9;
	}

	/**
     * Gets the label da11tipo2.
     *
     * @return the label da11tipo2
     */
    public Label getLabelDa11tipo2() {
		return labelDa11tipo2;
	}

	/**
     * Gets the label da201ctac3.
     *
     * @return the label da201ctac3
     */
    public Label getLabelDa201ctac3() {
		return labelDa201ctac3;
	}

	/**
     * Gets the label da201ctac4.
     *
     * @return the label da201ctac4
     */
    public Label getLabelDa201ctac4() {
		return labelDa201ctac4;
	}

	/**
     * Gets the label da201ctac5.
     *
     * @return the label da201ctac5
     */
    public Label getLabelDa201ctac5() {
		return labelDa201ctac5;
	}

	/**
     * Gets the lbl ab15nome2.
     *
     * @return the lbl ab15nome2
     */
    public Label getLblAb15nome2() {
		return lblAb15nome2;
	}

	/**
     * Gets the lbl da10nome c.
     *
     * @return the lbl da10nome c
     */
    public Label getLblDa10nomeC() {
		return lblDa10nomeC;
	}

	/**
     * Gets the lbl da10nome d.
     *
     * @return the lbl da10nome d
     */
    public Label getLblDa10nomeD() {
		return lblDa10nomeD;
	}

	/**
     * Gets the lbl da201lct2.
     *
     * @return the lbl da201lct2
     */
    public Label getLblDa201lct2() {
		return lblDa201lct2;
	}

	/**
     * Gets the lbl da201valorq2.
     *
     * @return the lbl da201valorq2
     */
    public Label getLblDa201valorq2() {
		return lblDa201valorq2;
	}

	/**
     * Gets the nvg ab15 transf.
     *
     * @return the nvg ab15 transf
     */
    public TextFieldNavegacao getNvgAb15Transf() {
		return nvgAb15Transf;
	}

	/**
     * Gets the nvg da10 agrup.
     *
     * @return the nvg da10 agrup
     */
    public TextFieldNavegacao getNvgDa10Agrup() {
		return nvgDa10Agrup;
	}

	/**
     * Gets the nvg da10 alt.
     *
     * @return the nvg da10 alt
     */
    public TextFieldNavegacao getNvgDa10Alt() {
		return nvgDa10Alt;
	}

	/**
     * Gets the nvg da10 transf c.
     *
     * @return the nvg da10 transf c
     */
    public TextFieldNavegacao getNvgDa10TransfC() {
		return nvgDa10TransfC;
	}

	/**
     * Gets the nvg da10 transf d.
     *
     * @return the nvg da10 transf d
     */
    public TextFieldNavegacao getNvgDa10TransfD() {
		return nvgDa10TransfD;
	}

	/**
     * Gets the panel1.
     *
     * @return the panel1
     */
    public Panel getPanel1() {
		return panel1;
	}

    /**
     * Gets the btn tes gravar.
     *
     * @return the btn tes gravar
     */
    public Button getBtnTesGravar() {
        return btnTesGravar;
    }

    /**
     * Gets the btn tes mostrar.
     *
     * @return the btn tes mostrar
     */
    public Button getBtnTesMostrar() {
        return btnTesMostrar;
    }

    /**
     * Gets the label19.
     *
     * @return the label19
     */
    public Label getLabel19() {
        return label19;
    }

    /**
     * Gets the nvg ab15 tes.
     *
     * @return the nvg ab15 tes
     */
    public TextFieldNavegacao getNvgAb15Tes() {
        return nvgAb15Tes;
    }

    /**
     * Gets the lbl ab15nome tes.
     *
     * @return the lbl ab15nome tes
     */
    public Label getLblAb15nomeTes() {
        return lblAb15nomeTes;
    }

    /**
     * Gets the controle ab15 tes quita.
     *
     * @return the controle ab15 tes quita
     */
    public ControleDeNavegacao getControleAb15TesQuita() {
        return controleAb15TesQuita;
    }

    /**
     * Gets the label21.
     *
     * @return the label21
     */
    public Label getLabel21() {
        return label21;
    }

    /**
     * Gets the label22.
     *
     * @return the label22
     */
    public Label getLabel22() {
        return label22;
    }

    /**
     * Gets the label23.
     *
     * @return the label23
     */
    public Label getLabel23() {
        return label23;
    }

    /**
     * Gets the label da201ctac6.
     *
     * @return the label da201ctac6
     */
    public Label getLabelDa201ctac6() {
        return labelDa201ctac6;
    }

    /**
     * Gets the lbl da10nome tes.
     *
     * @return the lbl da10nome tes
     */
    public Label getLblDa10nomeTes() {
        return lblDa10nomeTes;
    }

    /**
     * Gets the nvg aa80na tes.
     *
     * @return the nvg aa80na tes
     */
    public TextFieldNavegacao getNvgAa80naTes() {
        return nvgAa80naTes;
    }

    /**
     * Gets the nvg da10 tes.
     *
     * @return the nvg da10 tes
     */
    public TextFieldNavegacao getNvgDa10Tes() {
        return nvgDa10Tes;
    }

    /**
     * Gets the panel11.
     *
     * @return the panel11
     */
    public Panel getPanel11() {
        return panel11;
    }

    /**
     * Gets the panel12.
     *
     * @return the panel12
     */
    public Panel getPanel12() {
        return panel12;
    }

    /**
     * Gets the panel14.
     *
     * @return the panel14
     */
    public Panel getPanel14() {
        return panel14;
    }

    /**
     * Gets the pnl diferenca.
     *
     * @return the pnl diferenca
     */
    public Panel getPnlDiferenca() {
        return pnlDiferenca;
    }

    /**
     * Gets the rdo desconto tes.
     *
     * @return the rdo desconto tes
     */
    public RadioButton getRdoDescontoTes() {
        return rdoDescontoTes;
    }

    /**
     * Gets the rdo encargo tes.
     *
     * @return the rdo encargo tes
     */
    public RadioButton getRdoEncargoTes() {
        return rdoEncargoTes;
    }

    /**
     * Gets the rdo pagar tes.
     *
     * @return the rdo pagar tes
     */
    public RadioButton getRdoPagarTes() {
        return rdoPagarTes;
    }

    /**
     * Gets the rdo quitar tes.
     *
     * @return the rdo quitar tes
     */
    public RadioButton getRdoQuitarTes() {
        return rdoQuitarTes;
    }

    /**
     * Gets the rdo rec tes.
     *
     * @return the rdo rec tes
     */
    public RadioButton getRdoRecTes() {
        return rdoRecTes;
    }

    /**
     * Gets the scroll pane12.
     *
     * @return the scroll pane12
     */
    public ScrollPane getScrollPane12() {
        return scrollPane12;
    }

    /**
     * Gets the scroll pane13.
     *
     * @return the scroll pane13
     */
    public ScrollPane getScrollPane13() {
        return scrollPane13;
    }

    /**
     * Gets the separator1.
     *
     * @return the separator1
     */
    public JSeparator getSeparator1() {
        return separator1;
    }

    /**
     * Gets the spr tes cheques.
     *
     * @return the spr tes cheques
     */
    public Spread getSprTesCheques() {
        return sprTesCheques;
    }

    /**
     * Gets the spr tes lctos.
     *
     * @return the spr tes lctos
     */
    public Spread getSprTesLctos() {
        return sprTesLctos;
    }

    /**
     * Gets the txt da2012agebco transf.
     *
     * @return the txt da2012agebco transf
     */
    public TextFieldString getTxtDa2012agebcoTransf() {
        return txtDa2012agebcoTransf;
    }

    /**
     * Gets the txt tes diferenca.
     *
     * @return the txt tes diferenca
     */
    public TextFieldDecimal getTxtTesDiferenca() {
        return txtTesDiferenca;
    }

    /**
     * Gets the txt tes total cheques.
     *
     * @return the txt tes total cheques
     */
    public TextFieldDecimal getTxtTesTotalCheques() {
        return txtTesTotalCheques;
    }

    /**
     * Gets the txt tes total lctos.
     *
     * @return the txt tes total lctos
     */
    public TextFieldDecimal getTxtTesTotalLctos() {
        return txtTesTotalLctos;
    }

    /**
     * Gets the scrollPane9 field.
     *
     * @return the scrollPane9
     */
    public ScrollPane getScrollPane9() {
        return scrollPane9;
    }

    /**
     * Gets the sprAgrupamento field.
     *
     * @return the sprAgrupamento
     */
    public Spread getSprAgrupamento() {
        return sprAgrupamento;
    }

    /**
     * Gets the txtAgrupTotal field.
     *
     * @return the txtAgrupTotal
     */
    public TextFieldDecimal getTxtAgrupTotal() {
        return txtAgrupTotal;
    }

}
