package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da11DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da11;

public class SCF0803 extends TelaProcesso {

    private TextFieldNavegacao nvgAb15CtaI;
    private TextFieldData txtInadVctoI;
    private TextFieldData txtInadVctoF;
    private RadioButton rdoInadVctoReal;
    private ButtonList btlAb15Inad;
    private ButtonList btlAb02Inad;
    private ButtonList btlAb19Inad;
    private Spread sprInadRec;
    private Spread sprInadPag;
    private TextFieldInteger txtInadDiasRec;
    private TextFieldDecimal txtInadReceberValor;
    private TextFieldDecimal txtInadReceberJuros;
    private TextFieldDecimal txtInadReceberMulta;
    private TextFieldDecimal txtInadReceberEncar;
    private TextFieldDecimal txtInadReceberTotal;
    private TextFieldDecimal txtInadPagarTotal;
    private TextFieldDecimal txtInadPagarEncar;
    private TextFieldDecimal txtInadPagarMulta;
    private TextFieldDecimal txtInadPagarJuros;
    private TextFieldDecimal txtInadPagarValor;
    private TextFieldInteger txtInadDiasPag;
    private TextFieldDecimal txtRectoInad;
    private TextFieldDecimal txtPercInadRec;
    private TextFieldDecimal txtPagtoInad;
    private TextFieldDecimal txtPercInadPag;
    
    private TextFieldString txtCM;
    private Spread sprTesouraria;
    private TextFieldInteger txtNumero;
    private TextFieldString txtBanco;
    private TextFieldString txtConta;
    
    private Da02DAO da02Dao;
    private Da11DAO da11Dao;
    private Da112DAO da112Dao;
    
    private ControleDeNavegacao controleAb80;
    private Calendar data;

    private void btnInadMostrarActionPerformed(ActionEvent evt) {
        try {
            sprInadRec.apagarSpread();
            sprInadPag.apagarSpread();
            Decimal soma1 = new Decimal(0), soma2 = new Decimal(0), soma3 = new Decimal(0), soma4 = new Decimal(0);
            Decimal total = new Decimal(0), dias = new Decimal(0);
            ListResultSet vencidos = da02Dao.findDocumentosVencidos(true, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            if (vencidos != null && vencidos.size() > 0) {
                for (int i = 0; i < vencidos.size(); i++) {
                    sprInadRec.addRow();
                    sprInadRec.setValueAt(vencidos.getString(i, "ab80codigo") + "-" + vencidos.getString(i, "aa80na"), i, "Entidade");
                    sprInadRec.setValueAt(vencidos.getString(i, "ab15codigo") + "-" + vencidos.getString(i, "ab15nome"), i, "Documento");
                    sprInadRec.setValueAt(vencidos.getInteger(i, "da02num"), i, "Número");
                    sprInadRec.setValueAt(vencidos.getString(i, "da02parcela"), i, "Parcela");
                    sprInadRec.setValueAt(vencidos.getString(i, "da02serie"), i, "Série");
                    sprInadRec.setValueAt(vencidos.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    Long lDif = MetodosDiversos.dateDif(vencidos.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
                    sprInadRec.setValueAt(lDif, i, "Dias");
                    sprInadRec.setValueAt(vencidos.getDecimal(i, "da02valor"), i, "Valor");
                    sprInadRec.setValueAt(vencidos.getDecimal(i, "da02encargos"), i, "Encargos");
                    Decimal jurosTotal = new Decimal(0);
                    if (lDif > 0) {
                        jurosTotal = vencidos.getDecimal(i, "da02juros").multiply(lDif.longValue());  // passa a ser o juros calculado até a data atual
                    }
                    sprInadRec.setValueAt(jurosTotal, i, "Juros");
                    Decimal multa = new Decimal(0);
                    if (lDif > 0) {
                        multa = vencidos.getDecimal(i, "da02multa");
                    }
                    sprInadRec.setValueAt(multa, i, "Multa");
                    sprInadRec.setValueAt(vencidos.getString(i, "ab02codigo") + "-" + vencidos.getString(i, "ab02nome"), i, "Portador");
                    sprInadRec.setValueAt(vencidos.getString(i, "ab19codigo") + "-" + vencidos.getString(i, "ab19descr"), i, "Operação");
                    sprInadRec.setValueAt(vencidos.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");
                    sprInadRec.setValueAt(vencidos.getDate(i, "da02spcdata"), i, "Envio");
                    sprInadRec.setValueAt(vencidos.getString(i, "da02spcnome"), i, "Instituição");
                    soma1 = soma1.sum(vencidos.getDecimal(i, "da02valor"));
                    soma4 = soma4.sum(vencidos.getDecimal(i, "da02encargos"));
                    soma3 = soma3.sum(multa);
                    soma2 = soma2.sum(jurosTotal);
                    dias = dias.sum(vencidos.getDecimal(i, "da02valor").multiply(lDif.longValue()));
                }
                total = soma1.sum(soma2).sum(soma3).sum(soma4);
            }
            txtInadReceberValor.setValor(soma1);
            txtInadReceberJuros.setValor(soma2);
            txtInadReceberMulta.setValor(soma3);
            txtInadReceberEncar.setValor(soma4);
            txtInadReceberTotal.setValor(total);
            if (soma1.compareTo(0.0) != 0) {
                txtInadDiasRec.setValor(dias.divide(soma1, Scale.ROUND_0));
            } else {
                txtInadDiasRec.setValor(new Decimal(0));
            }
            Decimal recebe = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(true, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            txtRectoInad.setValor(recebe);
            Decimal percRec = new Decimal(0);
            if (recebe.compareTo(0.0) != 0) {
                percRec = soma1.multiply(100.0).divide(recebe, Scale.ROUND_6);
            }
            txtPercInadRec.setValor(percRec.round(2));

            soma1 = new Decimal(0);
            soma2 = new Decimal(0);
            soma3 = new Decimal(0);
            soma4 = new Decimal(0);
            total = new Decimal(0);
            dias = new Decimal(0);
            ListResultSet vencidosDA = da02Dao.findDocumentosVencidos(false, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            if (vencidosDA != null && vencidosDA.size() > 0) {
                for (int i = 0; i < vencidosDA.size(); i++) {
                    sprInadPag.addRow();
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab80codigo") + "-" + vencidosDA.getString(i, "aa80na"), i, "Entidade");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab15codigo") + "-" + vencidosDA.getString(i, "ab15nome"), i, "Documento");
                    sprInadPag.setValueAt(vencidosDA.getInteger(i, "da02num"), i, "Número");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "da02parcela"), i, "Parcela");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "da02serie"), i, "Série");
                    sprInadPag.setValueAt(vencidosDA.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    Long lDif = MetodosDiversos.dateDif(vencidosDA.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
                    sprInadPag.setValueAt(lDif, i, "Dias");
                    sprInadPag.setValueAt(vencidosDA.getDecimal(i, "da02valor"), i, "Valor");
                    sprInadPag.setValueAt(vencidosDA.getDecimal(i, "da02encargos"), i, "Encargos");
                    Decimal jurosTotal = new Decimal(0);
                    if (lDif > 0) {
                        jurosTotal = vencidosDA.getDecimal(i, "da02juros").multiply(lDif.longValue()); // passa a ser o juros calculado até a data atual
                    }
                    sprInadPag.setValueAt(jurosTotal, i, "Juros");
                    Decimal multa = new Decimal(0);
                    if (lDif > 0) {
                        multa = vencidosDA.getDecimal(i, "da02multa");
                    }
                    sprInadPag.setValueAt(multa, i, "Multa");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab02codigo") + "-" + vencidosDA.getString(i, "ab02nome"), i, "Portador");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "ab19codigo") + "-" + vencidosDA.getString(i, "ab19descr"), i, "Operação");
                    sprInadPag.setValueAt(vencidosDA.getInteger(i, "da02spcenv"), i, "Proteção ao Crédito");
                    sprInadPag.setValueAt(vencidosDA.getDate(i, "da02spcdata"), i, "Envio");
                    sprInadPag.setValueAt(vencidosDA.getString(i, "da02spcnome"), i, "Instituição");
                    soma1 = soma1.sum(vencidosDA.getDecimal(i, "da02valor"));
                    soma4 = soma4.sum(vencidosDA.getDecimal(i, "da02encargos"));
                    soma3 = soma3.sum(multa);
                    soma2 = soma2.sum(jurosTotal);
                    dias = dias.sum(vencidosDA.getDecimal(i, "da02valor").multiply(lDif.longValue()));
                }
                total = soma1.sum(soma2).sum(soma3).sum(soma4);
            }
            txtInadPagarValor.setValor(soma1);
            txtInadPagarJuros.setValor(soma2);
            txtInadPagarMulta.setValor(soma3);
            txtInadPagarEncar.setValor(soma4);
            txtInadPagarTotal.setValor(total);
            if (soma1.compareTo(0.0) != 0) {
                txtInadDiasPag.setValor(dias.divide(soma1, Scale.ROUND_0));
            } else {
                txtInadDiasPag.setValor(new Decimal(0));
            }
            Decimal pagtos = da02Dao.findTotalDoctosComVctoMenorQueDataAtual(false, btlAb02Inad.getWhereInicialFinal(),
                    btlAb19Inad.getWhereInicialFinal(), btlAb15Inad.getWhereInicialFinal(), txtInadVctoI.getValorDate(),
                    txtInadVctoF.getValorDate(), rdoInadVctoReal.isSelected());
            txtPagtoInad.setValor(pagtos);
            Decimal percPag = new Decimal(0);
            if (pagtos.compareTo(0.0) != 0) {
                percPag = soma1.multiply(100.0).divide(pagtos, Scale.ROUND_6);
            }
            txtPercInadPag.setValor(percPag.round(2));
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos - Inadimplência.");
        }
    }

    private void btnChequeMostrarActionPerformed(ActionEvent evt) {
        try {
            sprTesouraria.apagarSpread();
            ListResultSet cheques = null;
            if (txtCM.getValorString() != null && txtCM.getValorString().length() == 30) {
                cheques = da112Dao.findChequesByCM(txtCM.getValorString(), true, false);
            } else {
                cheques = da112Dao.findChequesByNumBcoCta(txtNumero.getValorInteger(), txtBanco.getValorString(),
                        txtConta.getValorString(), true, false);
            }
            if (cheques != null && cheques.size() > 0) {
                for (int i = 0; i < cheques.size(); i++) {
                    sprTesouraria.addRow();
                    sprTesouraria.setValueAt(cheques.getDate(i, "da11data"), i, "Lcto");
                    sprTesouraria.setValueAt(cheques.getString(i, "ab15codigo") + "-" + cheques.getString(i, "ab15nome"), i, "Documento");
                    sprTesouraria.setValueAt(cheques.getDate(i, "da112dtemis"), i, "Emissão");
                    sprTesouraria.setValueAt(cheques.getDate(i, "da112dtvcto"), i, "Vencimento");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112numbco"), i, "Banco");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112agebco"), i, "Agência");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112ctabco"), i, "Conta");
                    sprTesouraria.setValueAt(cheques.getInteger(i, "da112num"), i, "Número");
                    sprTesouraria.setValueAt(cheques.getInteger(i, "da12status"), i, "Status");
                    if (cheques.getInteger(i, "da11dc") == 0) {
                        sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Entrada");
                    } else {
                        sprTesouraria.setValueAt(cheques.getDecimal(i, "da112valor"), i, "Saída");
                    }
                    sprTesouraria.setValueAt(cheques.getString(i, "da11hist"), i, "Histórico");
                    sprTesouraria.setValueAt(cheques.getString(i, "da112clibco"), i, "Cliente do Banco");
                    sprTesouraria.setValueAt((cheques.getString(i, "ab15codDoc") == null ? null : cheques.getString(i, "ab15codDoc") + "-" + cheques.getString(i, "ab15nomeDoc")), i, "Documento (Doc)");
                    sprTesouraria.setValueAt(cheques.getInteger(i, "da11num"), i, "Número (Doc)");
                    sprTesouraria.setValueAt(cheques.getString(i, "da11serie"), i, "Série (Doc)");
                    sprTesouraria.setValueAt(cheques.getString(i, "da11parcela"), i, "Parcela (Doc)");
                    sprTesouraria.setValueAt((cheques.getString(i, "ab80codigo") == null ? null : cheques.getString(i, "ab80codigo") + "-" + cheques.getString(i, "aa80na")), i, "Entidade (Doc)");
                    sprTesouraria.setValueAt(cheques.getDate(i, "da112dtconc"), i, "Data Conc.");
                    sprTesouraria.setValueAt(cheques.getString(i, "da10codigo") + "-" + cheques.getString(i, "da10nome"), i, "Conta Corrente");
                    sprTesouraria.setValueAt(cheques.getLong(i, "ab15id"), i, "idAb15");
                    sprTesouraria.setValueAt(cheques.getLong(i, "da11ctac"), i, "idCtaC");
                    sprTesouraria.setValueAt(cheques.getLong(i, "da11id"), i, "da11id");
                }
            } else {
                Mensagem.exibirMensagem("Nenhum cheque com os dados informados foi encontrado.", TipoMensagem.INFORMATION);
                txtCM.requestFocus();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir lançamentos do cheque.");
        }
    }

    private void sprTesourariaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                Da11 mv  = da11Dao.findById(sprTesouraria.getValorLong(sprTesouraria.getSelectedRow(), "da11id"));
                if (mv != null) {
                    new SCF0104(this, mv).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0104.");
            }
        }
    }

    private void nvgAa80naFocusLost(FocusEvent evt) {
        if (controleAb80.getObjeto()==null) {
            nvgAb15CtaI.requestFocus();
        }
    }

    private void btnEntidadeActionPerformed(ActionEvent evt) {
        try {
            Ab80 ent = (Ab80) controleAb80.getObjeto();
            if (ent == null) return;
            new CAS0601(this, ent.getAa80()).setVisible(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir cadastro de entidade.");
        }
    }

}
