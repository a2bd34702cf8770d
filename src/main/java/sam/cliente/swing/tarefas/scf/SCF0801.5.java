package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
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
import sam.dao.scf.Da02DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.scf.Da02;

public class SCF0801 extends TelaProcesso {

    private TextFieldNavegacao nvgAb80ent;
    private ButtonList btlAb15Realizar;
    private RadioButton rdoRealizarPrevisao;
    private RadioButton rdoRealizarReal;
    private TextFieldData txtRealizarVctoI;
    private TextFieldData txtRealizarVctoF;
    private RadioButton rdoRealizarVctoReal;
    private ButtonList btlAb02Realizar;
    private ButtonList btlAb19Realizar;
    private Spread sprRealizarEntRec;
    private Spread sprRealizarEntPag;
    private TextFieldInteger txtReceberMediaDias;
    private TextFieldDecimal txtReceberValor;
    private TextFieldDecimal txtReceberJuros;
    private TextFieldDecimal txtReceberMulta;
    private TextFieldDecimal txtReceberEncar;
    private TextFieldDecimal txtReceberDesc;
    private TextFieldDecimal txtReceberTotal;
    private TextFieldDecimal txtPagarTotal;
    private TextFieldDecimal txtPagarDesc;
    private TextFieldDecimal txtPagarEncar;
    private TextFieldDecimal txtPagarJuros;
    private TextFieldDecimal txtPagarMulta;
    private TextFieldDecimal txtPagarValor;
    private TextFieldInteger txtPagarMediaDias;
    private TextFieldData txtRealizarDtEmisIni;
    private TextFieldData txtRealizarDtEmisFim;
    private Da02DAO da02Dao;
    private ControleDeNavegacao controleAb80;
    private Calendar data;

    
    private void btnRealizarEntActionPerformed(ActionEvent event) {

        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                nvgAb80ent.requestFocus();
                return;
            }

            Long dias;
            Decimal jurosLinha;
            Decimal multaLinha;
            Decimal descLinha;
            Decimal valorRec        = new Decimal(0);
            Decimal totalRec        = new Decimal(0);
            Decimal jurosRec        = new Decimal(0);
            Decimal multaRec        = new Decimal(0);
            Decimal encargosRec     = new Decimal(0);
            Decimal descRec         = new Decimal(0);
            Decimal diasPonderadosRec = new Decimal(0);

            sprRealizarEntRec.apagarSpread();
            
            
            ListResultSet rsRec = da02Dao.findByEntidadeDocPortOperByDataEmissao(
                    0, txtRealizarDtEmisIni.getValorDate(), txtRealizarDtEmisFim.getValorDate(),
                    rdoRealizarVctoReal.isSelected(), controleAb80.getObjeto().getValorId(),
                    btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(),
                    btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(),
                    txtRealizarVctoF.getValorDate(), 
                    rdoRealizarReal.isSelected() ? 0 : (rdoRealizarPrevisao.isSelected() ? 1 : 2), true);

            if (rsRec != null && rsRec.size() > 0) {
                for (int i = 0; i < rsRec.size(); i++) {

                    sprRealizarEntRec.addRow();
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "ab15codigo") + "-" + rsRec.getString(i, "ab15nome"), i, "Documento");
                    sprRealizarEntRec.setValueAt(rsRec.getInteger(i, "da02num"), i, "Número");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02serie"), i, "Série");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtvctor"), i, "Vcto Real");

                    dias = (rdoRealizarVctoReal.isSelected()
                            ? MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS)
                            : MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS));

                    sprRealizarEntRec.setValueAt(dias, i, "Dias");
                    sprRealizarEntRec.setValueAt(rsRec.getDecimal(i, "da02valor"), i, "Valor");
                    sprRealizarEntRec.setValueAt(rsRec.getDecimal(i, "da02encargos"), i, "Encargos");
                    jurosLinha = new Decimal(0);
                    if (dias > 0) {
                        jurosLinha = rsRec.getDecimal(i, "da02juros").multiply(dias.longValue());
                    }

                    sprRealizarEntRec.setValueAt(jurosLinha, i, "Juros");
                    multaLinha = new Decimal(0);
                    if (dias > 0) {
                        multaLinha = rsRec.getDecimal(i, "da02multa");
                    }

                    sprRealizarEntRec.setValueAt(multaLinha, i, "Multa");
                    descLinha = new Decimal(0);
                    if (rsRec.getDate(i, "da02dtlimdesc") == null
                            || new Date().compareTo(rsRec.getDate(i, "da02dtlimdesc")) <= 0) {
                        descLinha = rsRec.getDecimal(i, "da02desconto");
                    }

                    sprRealizarEntRec.setValueAt(descLinha, i, "Desconto");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "ab02codigo") + "-" + rsRec.getString(i, "ab02nome"), i, "Portador");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "ab19codigo") + "-" + rsRec.getString(i, "ab19descr"), i, "Operação");
                    sprRealizarEntRec.setValueAt(rsRec.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizarEntRec.setValueAt(rsRec.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizarEntRec.setValueAt(rsRec.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizarEntRec.setValueAt((rsRec.getString(i, "ab80codigo") == null ? null : rsRec.getString(i, "ab80codigo") + "-" + rsRec.getString(i, "aa80na")), i, "Representante");
                    sprRealizarEntRec.setValueAt(rsRec.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizarEntRec.setValueAt(rsRec.getString(i, "da02obs"), i, "Observação");
                    sprRealizarEntRec.setValueAt(rsRec.getLong(i, "da02id"), i, "Id");

                    valorRec = valorRec.sum(rsRec.getDecimal(i, "da02valor"));
                    encargosRec = encargosRec.sum(rsRec.getDecimal(i, "da02encargos"));
                    multaRec = multaRec.sum(multaLinha);
                    jurosRec = jurosRec.sum(jurosLinha);
                    descRec = descRec.sum(descLinha);
                    diasPonderadosRec = diasPonderadosRec.sum(rsRec.getDecimal(i, "da02valor").multiply(dias.longValue()));
                    if (rdoRealizarVctoReal.isSelected()) {
                        if (MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvctor"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntRec.setRowColor(i, null, Color.RED);
                        }
                    } else {
                        if (MetodosDiversos.dateDif(rsRec.getDate(i, "da02dtvcton"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntRec.setRowColor(i, null, Color.RED);
                        }
                    }
                }
                totalRec = valorRec.sum(jurosRec).sum(multaRec).sum(encargosRec).sum(descRec);

            }
            txtReceberValor.setValor(valorRec);
            txtReceberJuros.setValor(jurosRec);
            txtReceberMulta.setValor(multaRec);
            txtReceberEncar.setValor(encargosRec);
            txtReceberDesc.setValor(descRec);
            txtReceberTotal.setValor(totalRec);

            if (valorRec.compareTo(0.00) != 0) {
                txtReceberMediaDias.setValor(diasPonderadosRec.divide(valorRec, Scale.ROUND_0)); //Média
            } else {
                txtReceberMediaDias.setValor(new Decimal(0));
            }

            //=====================PAGAR=================================
            Decimal valorPag = new Decimal(0);
            Decimal totalPag = new Decimal(0);
            Decimal jurosPag = new Decimal(0);
            Decimal multaPag = new Decimal(0);
            Decimal encargosPag = new Decimal(0);
            Decimal descPag = new Decimal(0);
            Decimal diasPonderadosPag = new Decimal(0);

            sprRealizarEntPag.apagarSpread();

            ListResultSet rsPag = da02Dao.findByEntidadeDocPortOperByDataEmissao(
                    2, txtRealizarDtEmisIni.getValorDate(), txtRealizarDtEmisFim.getValorDate(),
                    rdoRealizarVctoReal.isSelected(), controleAb80.getObjeto().getValorId(),
                    btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(),
                    btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(),
                    txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : (rdoRealizarPrevisao.isSelected() ? 1 : 2), 
                    true);

            if (rsPag != null && rsPag.size() > 0) {
                for (int i = 0; i < rsPag.size(); i++) {

                    sprRealizarEntPag.addRow();
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "ab15codigo") + "-" + rsPag.getString(i, "ab15nome"), i, "Documento");
                    sprRealizarEntPag.setValueAt(rsPag.getInteger(i, "da02num"), i, "Número");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02parcela"), i, "Parcela");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02serie"), i, "Série");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtvctor"), i, "Vcto Real");

                    dias = (rdoRealizarVctoReal.isSelected()
                            ? MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS)
                            : MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS));

                    sprRealizarEntPag.setValueAt(dias, i, "Dias");
                    sprRealizarEntPag.setValueAt(rsPag.getDecimal(i, "da02valor"), i, "Valor");
                    sprRealizarEntPag.setValueAt(rsPag.getDecimal(i, "da02encargos"), i, "Encargos");
                    jurosLinha = new Decimal(0);
                    if (dias > 0) {
                        jurosLinha = rsPag.getDecimal(i, "da02juros").multiply(dias.longValue());
                    }

                    sprRealizarEntPag.setValueAt(jurosLinha, i, "Juros");
                    multaLinha = new Decimal(0);
                    if (dias > 0) {
                        multaLinha = rsPag.getDecimal(i, "da02multa");
                    }

                    sprRealizarEntPag.setValueAt(multaLinha, i, "Multa");
                    descLinha = new Decimal(0);
                    if (rsPag.getDate(i, "da02dtlimdesc") == null
                            || new Date().compareTo(rsPag.getDate(i, "da02dtlimdesc")) <= 0) {
                        descLinha = rsPag.getDecimal(i, "da02desconto");
                    }

                    sprRealizarEntPag.setValueAt(descLinha, i, "Desconto");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtlcto"), i, "Lançamento");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02dtemis"), i, "Emissão");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "ab02codigo") + "-" + rsPag.getString(i, "ab02nome"), i, "Portador");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "ab19codigo") + "-" + rsPag.getString(i, "ab19descr"), i, "Operação");
                    sprRealizarEntPag.setValueAt(rsPag.getLong(i, "da02nossonum"), i, "Nosso Número");
                    sprRealizarEntPag.setValueAt(rsPag.getInteger(i, "da02prev") == 1, i, "Previsão");
                    sprRealizarEntPag.setValueAt(rsPag.getDate(i, "da02spcdata"), i, "Prot. Crédito");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02spcnome"), i, "Instituição");
                    sprRealizarEntPag.setValueAt((rsPag.getString(i, "ab80codigo") == null ? null : rsPag.getString(i, "ab80codigo") + "-" + rsPag.getString(i, "aa80na")), i, "Representante");
                    sprRealizarEntPag.setValueAt(rsPag.getDecimal(i, "da02txcomis0"), i, "Comis");
                    sprRealizarEntPag.setValueAt(rsPag.getString(i, "da02obs"), i, "Observação");
                    sprRealizarEntPag.setValueAt(rsPag.getLong(i, "da02id"), i, "Id");

                    valorPag = valorPag.sum(rsPag.getDecimal(i, "da02valor"));
                    encargosPag = encargosPag.sum(rsPag.getDecimal(i, "da02encargos"));
                    multaPag = multaPag.sum(multaLinha);
                    jurosPag = jurosPag.sum(jurosLinha);
                    descPag = descPag.sum(descLinha);
                    diasPonderadosPag = diasPonderadosPag.sum(rsPag.getDecimal(i, "da02valor").multiply(dias.longValue()));
                    if (rdoRealizarVctoReal.isSelected()) {
                        if (MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvctor"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntPag.setRowColor(i, null, Color.RED);
                        }
                    } else {
                        if (MetodosDiversos.dateDif(rsPag.getDate(i, "da02dtvcton"), new Date(), MetodosDiversos.TipoData.DIAS) > 0) {
                            sprRealizarEntPag.setRowColor(i, null, Color.RED);
                        }
                    }
                }
                totalPag = valorPag.sum(jurosPag).sum(multaPag).sum(encargosPag).sum(descPag);

            }
            txtPagarValor.setValor(valorPag);
            txtPagarJuros.setValor(jurosPag);
            txtPagarMulta.setValor(multaPag);
            txtPagarEncar.setValor(encargosPag);
            txtPagarDesc.setValor(descPag);
            txtPagarTotal.setValor(totalPag);

            if (valorPag.compareTo(0.00) != 0) {
                txtPagarMediaDias.setValor(diasPonderadosPag.divide(valorPag, Scale.ROUND_0)); //Média
            } else {
                txtPagarMediaDias.setValor(new Decimal(0));
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos financeiros - Entidade(Realizar).");
        }
    }

    private void sprRealizarEntRecMouseClicked(MouseEvent event) {         
        if (event.getClickCount() == 2) {
            try {
                Da02 da = da02Dao.findById(sprRealizarEntRec.getValorLong(sprRealizarEntRec.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }    
    }

    private void sprRealizarEntPagMouseClicked(MouseEvent event) {
        if (event.getClickCount() == 2) {
            try {
                Da02 da = da02Dao.findById(sprRealizarEntPag.getValorLong(sprRealizarEntPag.getSelectedRow(), "Id"));
                if (da != null) {
                    new SCF0102(this, da, false).setVisible(true);
                }
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
            }
        }    
    }
}
