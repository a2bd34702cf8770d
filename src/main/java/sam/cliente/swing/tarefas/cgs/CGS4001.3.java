package sam.cliente.swing.tarefas.cgs;

import java.util.List;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;

public class CGS4001 extends TelaCadastro {
    private Label lblSitTrabalhador;
    private Panel pnlImportarTrab;
    
    // Campos descrições valores
    private String descrValor00;
    private String descrValor01;
    private String descrValor02;
    private String descrValor03;
    private String descrValor04;
    private String descrValor05;
    private String descrValor06;
    private String descrValor07;
    private String descrValor08;
    private String descrValor09;
    private String descrValor10;
    private String descrValor11;
    private String descrValor12;
    private String descrValor13;
    private String descrValor14;
    
    // Componentes para os valores
    private TextFieldDecimal txtAb83Vlr00;
    private TextFieldDecimal txtAb83Vlr01;
    private TextFieldDecimal txtAb83Vlr02;
    private TextFieldDecimal txtAb83Vlr03;
    private TextFieldDecimal txtAb83Vlr04;
    private TextFieldDecimal txtAb83Vlr05;
    private TextFieldDecimal txtAb83Vlr06;
    private TextFieldDecimal txtAb83Vlr07;
    private TextFieldDecimal txtAb83Vlr08;
    private TextFieldDecimal txtAb83Vlr09;
    private TextFieldDecimal txtAb83Vlr10;
    private TextFieldDecimal txtAb83Vlr11;
    private TextFieldDecimal txtAb83Vlr12;
    private TextFieldDecimal txtAb83Vlr13;
    private TextFieldDecimal txtAb83Vlr14;
    
    // Campos descrições campos
    private String descrCampo0;
    private String descrCampo1;
    private String descrCampo2;
    private String descrCampo3;
    private String descrCampo4;
    
    // Componentes para os campos
    private TextFieldString txtAb83Campo0;
    private TextFieldString txtAb83Campo1;
    private TextFieldString txtAb83Campo2;
    private TextFieldString txtAb83Campo3;
    private TextFieldString txtAb83Campo4;
    
    // Campos descrições datas
    private String descrData0;
    private String descrData1;
    private String descrData2;
    private String descrData3;
    private String descrData4;
    
    // Componentes para as datas
    private TextFieldData txtAb83Data0;
    private TextFieldData txtAb83Data1;
    private TextFieldData txtAb83Data2;
    private TextFieldData txtAb83Data3;
    private TextFieldData txtAb83Data4;

    private boolean utilizaFA;
    private List<Fb011> fb011s;
    private Fb10 fb10;
    private TextFieldNavegacao nvgAb98cargo;
    private TextFieldNavegacao nvgAb20cc;

    /**
     * Sets which fields of the screen are enabled, based on the current
     * operation and on the descriptions loaded for each value.
     */
    @Override
    protected void operarTela() {
        fb011s=null;
        fb10=null;
        
        pnlImportarTrab.setHabilitado(super.getOperacao().equals("i"));
        
        if (super.getOperacao().equals("i")) {
            obterCodigoTrabalhador();
            lblSitTrabalhador.setText("");
        }
        
        if (utilizaFA) {
            nvgAb98cargo.setHabilitado(super.getOperacao().equals("i"));
            nvgAb20cc.setHabilitado(super.getOperacao().equals("i"));
        } else {
            nvgAb98cargo.setHabilitado(true);
            nvgAb20cc.setHabilitado(true);
        }

        if (super.getOperacao().equals("a") || super.getOperacao().equals("i")) {
            txtAb83Vlr00.setHabilitado(descrValor00 != null);
            txtAb83Vlr01.setHabilitado(descrValor01 != null);
            txtAb83Vlr02.setHabilitado(descrValor02 != null);
            txtAb83Vlr03.setHabilitado(descrValor03 != null);
            txtAb83Vlr04.setHabilitado(descrValor04 != null);
            txtAb83Vlr05.setHabilitado(descrValor05 != null);
            txtAb83Vlr06.setHabilitado(descrValor06 != null);
            txtAb83Vlr07.setHabilitado(descrValor07 != null);
            txtAb83Vlr08.setHabilitado(descrValor08 != null);
            txtAb83Vlr09.setHabilitado(descrValor09 != null);
            txtAb83Vlr10.setHabilitado(descrValor10 != null);
            txtAb83Vlr11.setHabilitado(descrValor11 != null);
            txtAb83Vlr12.setHabilitado(descrValor12 != null);
            txtAb83Vlr13.setHabilitado(descrValor13 != null);
            txtAb83Vlr14.setHabilitado(descrValor14 != null);
            txtAb83Campo0.setHabilitado(descrCampo0 != null);
            txtAb83Campo1.setHabilitado(descrCampo1 != null);
            txtAb83Campo2.setHabilitado(descrCampo2 != null);
            txtAb83Campo3.setHabilitado(descrCampo3 != null);
            txtAb83Campo4.setHabilitado(descrCampo4 != null);
            txtAb83Data0.setHabilitado(descrData0 != null);
            txtAb83Data1.setHabilitado(descrData1 != null);
            txtAb83Data2.setHabilitado(descrData2 != null);
            txtAb83Data3.setHabilitado(descrData3 != null);
            txtAb83Data4.setHabilitado(descrData4 != null);
        }
    }
}
